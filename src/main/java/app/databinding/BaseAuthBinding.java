/*
 * Holds the seven view references of the auth form that a concrete binding passes in once. The
 * fields are final, so they never change afterwards, and ViewDataBinding is told there are zero
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseAuthBinding extends ViewDataBinding {
    public final LinearLayout formLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout passwordLayout;
    public final AppCompatButton submitButton;
    public final TextView tabAuthText;
    public final TextView tabRegText;

    /**
     * Parameter order differs from field order: submit button, form layout, the name, email and
     * password layouts, then the two tab texts. Subclasses must pass views in exactly this order.
     */
    public BaseAuthBinding(Object bindingComponent, View root, AppCompatButton submitButton, LinearLayout formLayout, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView tabAuthText, TextView tabRegText) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.tabAuthText = tabAuthText;
        this.tabRegText = tabRegText;
    }
}
