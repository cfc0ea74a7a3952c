/*
 * Abstract holder for a layout with one icon and one rating bar, exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;


public abstract class RatingBindingBase extends StaticLayoutBinding {
    public static final int NONE;

    public final RatingBar ratingBar;
    public final ImageView iconView;

    static {
        NONE = 0;
    }

    /**
     * The icon parameter comes before the rating bar, the reverse of the field order.
     */
    public RatingBindingBase(Object _bindingComponent, View _root, ImageView iconView, RatingBar ratingBar) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.ratingBar = ratingBar;
    }
}
