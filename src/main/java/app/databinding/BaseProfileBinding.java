/*
 * Keeps the profile screen's fourteen view references as final fields set once by a subclass
 * constructor: two buttons, one icon, six linear layouts, a circular progress indicator view and
 * four texts. It declares zero observed fields to ViewDataBinding, so this class observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public abstract class BaseProfileBinding extends ViewDataBinding {
    public final AppCompatButton createAccountButton;
    public final LinearLayout firstLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout fourthLayout;
    public final ImageView langIcon;
    public final TextView extraText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView valueText;
    public final LinearLayout secondLayout;
    public final AppCompatButton signInButton;
    public final LinearLayout sixthLayout;
    public final LinearLayout thirdLayout;

    /**
     * Subclasses must pass views in parameter order, which is not the field order: create-account
     * button, sign-in button, language icon, the six layouts first to sixth, the progress
     * indicator, then title, label, value and extra text. Swapping two layouts or two texts still
     * compiles but binds the wrong view.
     */
    public BaseProfileBinding(Object bindingComponent, View root, AppCompatButton createAccountButton, AppCompatButton signInButton, ImageView langIcon, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, CircularProgressIndicator progressIndicator, TextView titleText, TextView labelText, TextView valueText, TextView extraText) {
        super(bindingComponent, root, 0);
        this.createAccountButton = createAccountButton;
        this.signInButton = signInButton;
        this.langIcon = langIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
