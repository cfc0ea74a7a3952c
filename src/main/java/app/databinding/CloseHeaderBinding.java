/*
 * Abstract binding that exposes one ImageView and two TextViews as final fields set once by a
 * subclass constructor. The 0 passed up means the binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView ivClose;
    public final TextView tvCurrency;
    public final TextView tvSubtitle;

    public CloseHeaderBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.ivClose = imageView;
        this.tvCurrency = textView;
        this.tvSubtitle = textView2;
    }
}
