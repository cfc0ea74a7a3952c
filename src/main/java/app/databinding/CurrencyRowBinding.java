/*
 * Abstract binding holding final references to one ImageView, two TextViews and a plain View,
 * assigned in the constructor. Its parameters run image, text, text, view, while the fields are
 * declared in a different order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CurrencyRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final View divider;
    public final ImageView ivCur1;
    public final TextView tvActive;
    public final TextView tvCurrency;

    public CurrencyRowBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, View view2) {
        super(obj, view, 0);
        this.ivCur1 = imageView;
        this.tvActive = textView;
        this.tvCurrency = textView2;
        this.divider = view2;
    }
}
