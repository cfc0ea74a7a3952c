/*
 * Abstract holder for a layout with three buttons, three icons, two linear layouts and four text
 * views, all exposed as public final fields. Subclasses supply the views through the constructor,
 * and the parameter order decides which view lands in which field; nothing here reads the views
 * after storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class DetailsBindingBase extends StaticLayoutBinding {
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Pass the twelve views in exactly this order: neighbouring parameters share a type, so
     * swapping two Buttons or two TextViews still compiles but wires the wrong view to a field.
     */
    public DetailsBindingBase(Object _bindingComponent, View _root, Button positiveButton,
                                 Button negativeButton, Button neutralButton, ImageView firstIcon,
                                 ImageView secondIcon, ImageView thirdIcon,
                                 LinearLayout topLayout, LinearLayout bottomLayout,
                                 TextView firstText, TextView secondText,
                                 TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
