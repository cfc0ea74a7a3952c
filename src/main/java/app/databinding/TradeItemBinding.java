/*
 * Abstract binding with final references to a divider View, an ImageView and four TextViews, plus
 * a static inflate helper that builds the item_closed_bet layout through DataBindingUtil. Fields
 * are assigned in constructor parameter order: the view, the image, then the currency, date,
 * earning and rate texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TradeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final View divider;
    public final ImageView icType;
    public final TextView tvCurrency;
    public final TextView tvDate;
    public final TextView tvEarning;
    public final TextView tvRate;

    public TradeItemBinding(Object obj, View view, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.divider = view2;
        this.icType = imageView;
        this.tvCurrency = textView;
        this.tvDate = textView2;
        this.tvEarning = textView3;
        this.tvRate = textView4;
    }

    /** Inflates item_closed_bet through the data binding mapper. */
    public static TradeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is bound to TradeItemBinding here. If the
        // binding created for that layout is of another type, the implicit cast throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.binaryoptions.coursesapp.R.layout.item_closed_bet, root, attachToRoot);
    }
}
