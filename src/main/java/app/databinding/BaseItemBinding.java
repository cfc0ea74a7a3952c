/*
 * Keeps seven final view references for an item layout, filled once by a subclass constructor, and
 * declares zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView leftIcon;
    public final TextView extraText;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments come as the two icons, then the content layout, then the four texts in title,
     * subtitle, value, extra order. This differs from the field order.
     */
    public BaseItemBinding(Object bindingComponent, View root, ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView extraText) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
