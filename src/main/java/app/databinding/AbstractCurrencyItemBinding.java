/*
 * Holds the icon, currency name and earning text views of a currency row, each set once through
 * the constructor. It also offers a static inflate helper that builds a binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractCurrencyItemBinding extends StaticLayoutBinding {

    public final ImageView currencyIcon;
    public final TextView currencyText;
    public final TextView earningText;

    public AbstractCurrencyItemBinding(Object obj, View view, ImageView currencyIcon, TextView currencyText, TextView earningText) {
        super(obj, view, 0);

        this.currencyIcon = currencyIcon;
        this.currencyText = currencyText;
        this.earningText = earningText;
    }

    public static final int DEFAULT_STATE = 0;

    /** Inflates dialog_closed through the data binding mapper. */
    public static AbstractCurrencyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Under LayoutInflater's rules, attachToRoot true adds the inflated view to root, and root
        // may be null only when attachToRoot is false.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.binaryoptions.coursesapp.R.layout.dialog_closed, root, attachToRoot);
    }
}
