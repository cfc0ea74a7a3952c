/*
 * Concrete binding for the trading screen. A static table assigns 44 view ids to slots 1 to 44,
 * and mapBindings fills a 45-slot array from the root view. The private constructor casts 34 of
 * those slots into the parent's typed fields. The other ten slots and the root are only cast, so a
 * layout with a wrong view type fails at construction. After wiring, the root is tagged with this
 * binding and invalidateAll sets the dirty flag to 0x1 and requests a rebind; executeBindings
 * clears the flag without touching any view.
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

public final class TradeBinding extends AbstractTradeBinding {

    /**
     * Each id maps to a distinct slot. Adding a view means giving it the next free slot and
     * raising the count passed to mapBindings to match, or the array is too short.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1L marks every bit dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_goal, 1);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_goal, 2);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.pb_chart, 3);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.chartIndicator, 4);
        // chart_line goes to slot 5 and chart_candle to slot 6. Both are CombinedChart, so only
        // these slot numbers keep lineChart and candleChart apart.
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.chart_line, 5);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.chart_candle, 6);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_balance, 7);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_balance_label, 8);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_inds, 9);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_history, 10);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_switch, 11);
        // iv_timeframe is cast to TextView and stored as timeframeText, so that view must be a
        // TextView or a subclass in the layout.
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_timeframe, 12);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_inds_count, 13);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_real_balance, 14);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_add_coins, 15);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_task, 16);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_ins1, 17);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.cl_time, 18);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_minus1, 19);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_plus1, 20);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_time, 21);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.cl_amount, 22);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_minus2, 23);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_plus2, 24);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_amount, 25);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_ins2, 26);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.cl_buy, 27);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_balance11, 28);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_time5, 29);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.cl_sell, 30);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_balance8, 31);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_time4, 32);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.fl_chart_break, 33);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_cancel2, 34);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_title4, 35);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_title, 36);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_trade, 37);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_title3, 38);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.cl_instr, 39);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_currency, 40);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_currencies, 41);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_currency, 42);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_t, 43);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.rv_instrs, 44);
    }

    public TradeBinding(View view) {
        // 45 is the highest slot, 44, plus one for the root in slot 0.
        this(view, mapBindings(null, view, 45, null, sViewsWithIds));
    }

    private TradeBinding(View view, Object[] bindings) {
        // Trace: realBalanceButton is slot 14 (bt_real_balance), tradeButton is 37 (bt_trade),
        // candleChart 6, indicatorChart 4 (chartIndicator) and lineChart 5. The step texts come as
        // 19, 23, 20, 24 for minus1, minus2, plus1, plus2, following the parent's argument order
        // rather than slot order.
        super(null, view, (AppCompatButton) bindings[14], (Button) bindings[37], (CombinedChart) bindings[6], (LineChart) bindings[4], (CombinedChart) bindings[5], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[18], (FrameLayout) bindings[33], (ImageView) bindings[15], (ImageView) bindings[41], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[43], (TextView) bindings[12], (LinearLayout) bindings[40], (LinearLayout) bindings[1], (ProgressBar) bindings[3], (RecyclerView) bindings[44], (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[42], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[16], (TextView) bindings[21]);
        // Views without a field are still checked for their type
        ImageView cancelIcon = (ImageView) bindings[34];
        ImageView time4Icon = (ImageView) bindings[32];
        ImageView time5Icon = (ImageView) bindings[29];
        LinearLayout ins1Layout = (LinearLayout) bindings[17];
        LinearLayout ins2Layout = (LinearLayout) bindings[26];
        TextView balance11Text = (TextView) bindings[28];
        TextView balance8Text = (TextView) bindings[31];
        TextView titleText = (TextView) bindings[36];
        TextView title3Text = (TextView) bindings[38];
        TextView title4Text = (TextView) bindings[35];
        // Slot 0 has no entry in the id table; it is read as the root ConstraintLayout, and its
        // plain tag is cleared.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Stores this binding under the dataBinding key on the passed view before invalidateAll,
        // so the view already refers to its binding when a rebind is requested.
        view.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean pending work: true right after construction (0x1), false once
            // executeBindings has set 0.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, after the flag is set.
        this.requestRebind();
    }


}
