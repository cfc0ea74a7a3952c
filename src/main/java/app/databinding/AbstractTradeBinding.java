/*
 * Gives the trading screen typed, final references to its views: balance and trade buttons, three
 * charts, the time, amount, buy, sell and instrument panels, toolbar icons, counters and the
 * instrument list. Subclasses resolve each view and pass it to the single constructor, which only
 * stores it. No view is created or changed here. The fields are final and set once, so the
 * references stay the same for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class AbstractTradeBinding extends StaticLayoutBinding {

    public final AppCompatButton realBalanceButton;
    public final Button tradeButton;
    /**
     * candleChart and lineChart share the CombinedChart type, so the compiler cannot catch them
     * being swapped in the constructor; only argument position tells them apart.
     */
    public final CombinedChart candleChart;
    /**
     * indicatorChart is a plain LineChart, unlike the two main charts.
     */
    public final LineChart indicatorChart;
    public final CombinedChart lineChart;
    public final ConstraintLayout amountLayout;
    public final ConstraintLayout buyLayout;
    public final ConstraintLayout instrLayout;
    public final ConstraintLayout sellLayout;
    public final ConstraintLayout timeLayout;
    public final FrameLayout chartBreakLayout;
    public final ImageView addCoinsIcon;
    public final ImageView currenciesIcon;
    public final ImageView historyIcon;
    public final ImageView indicatorsIcon;
    public final ImageView switchIcon;
    public final ImageView tIcon;
    /**
     * timeframeText is declared among the icons but typed as TextView; the constructor expects it
     * right after tIcon.
     */
    public final TextView timeframeText;
    public final LinearLayout currencyLayout;
    public final LinearLayout goalLayout;
    public final ProgressBar chartProgress;
    public final RecyclerView instrsList;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView balanceLabel;
    public final TextView currencyText;
    public final TextView goalText;
    public final TextView indsCountText;
    /**
     * The four step texts are same-typed neighbours, and the constructor takes them as minus1,
     * minus2, plus1, plus2 rather than in minus/plus pairs.
     */
    public final TextView minus1Text;
    public final TextView minus2Text;
    public final TextView plus1Text;
    public final TextView plus2Text;
    public final TextView taskText;
    public final TextView timeText;

    /**
     * Takes 34 views in the same order as the fields. Many neighbours share a type, so a
     * misordered caller still compiles but wires the wrong view. No argument is checked, so a null
     * view is stored as given.
     */
    public AbstractTradeBinding(Object obj, View view, AppCompatButton realBalanceButton, Button tradeButton, CombinedChart candleChart, LineChart indicatorChart, CombinedChart lineChart, ConstraintLayout amountLayout, ConstraintLayout buyLayout, ConstraintLayout instrLayout, ConstraintLayout sellLayout, ConstraintLayout timeLayout, FrameLayout chartBreakLayout, ImageView addCoinsIcon, ImageView currenciesIcon, ImageView historyIcon, ImageView indicatorsIcon, ImageView switchIcon, ImageView tIcon, TextView timeframeText, LinearLayout currencyLayout, LinearLayout goalLayout, ProgressBar chartProgress, RecyclerView instrsList, TextView amountText,TextView balanceText, TextView balanceLabel, TextView currencyText, TextView goalText, TextView indsCountText, TextView minus1Text, TextView minus2Text, TextView plus1Text, TextView plus2Text, TextView taskText, TextView timeText) {
        // The parent receives only the binding object, the root view and 0; the 34 views are kept
        // in this class alone.
        super(obj, view, 0);

        this.realBalanceButton = realBalanceButton;
        this.tradeButton = tradeButton;
        this.candleChart = candleChart;
        this.indicatorChart = indicatorChart;
        this.lineChart = lineChart;
        this.amountLayout = amountLayout;
        this.buyLayout = buyLayout;
        this.instrLayout = instrLayout;
        this.sellLayout = sellLayout;
        this.timeLayout = timeLayout;
        this.chartBreakLayout = chartBreakLayout;
        this.addCoinsIcon = addCoinsIcon;
        this.currenciesIcon = currenciesIcon;
        this.historyIcon = historyIcon;
        this.indicatorsIcon = indicatorsIcon;
        this.switchIcon = switchIcon;
        this.tIcon = tIcon;
        this.timeframeText = timeframeText;
        this.currencyLayout = currencyLayout;
        this.goalLayout = goalLayout;
        this.chartProgress = chartProgress;
        this.instrsList = instrsList;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.balanceLabel = balanceLabel;
        this.currencyText = currencyText;
        this.goalText = goalText;
        this.indsCountText = indsCountText;
        this.minus1Text = minus1Text;
        this.minus2Text = minus2Text;
        this.plus1Text = plus1Text;
        this.plus2Text = plus2Text;
        this.taskText = taskText;
        this.timeText = timeText;
    }
}
