/*
 * Holds title, subtitle and description text views as final references set once at construction,
 * and passes 0 as the field count to StaticLayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends StaticLayoutBinding {
    public static final int DEFAULT_STATE = 0;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView titleText;

    public BaseTextBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
