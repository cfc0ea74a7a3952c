/*
 * Holds a dialog's confirm button, close icon and description text as final references set once by
 * a subclass constructor, and declares zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final Button confirmButton;
    public final ImageView closeIcon;
    public final TextView descriptionText;

    public BaseDialogBinding(Object bindingComponent, View root, Button confirmButton, ImageView closeIcon, TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.descriptionText = descriptionText;
    }
}
