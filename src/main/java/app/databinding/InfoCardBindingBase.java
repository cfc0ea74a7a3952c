/*
 * Abstract holder for the info card's seven child views as public final fields. A static inflate
 * helper returns whatever binding the data binding mapper creates for item_ind, typed as this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class InfoCardBindingBase extends StaticLayoutBinding {
    public static final int NONE;

    public final ImageView directionIcon;
    public final ImageView infoIcon;
    public final ImageView removeIcon;
    public final ImageView settingsIcon;
    public final TextView titleText;
    public final TextView descText;
    public final View separatorView;

    static {
        NONE = 0;
    }

    /**
     * descText comes before titleText, the reverse of the field order, so callers must pass the
     * description view first.
     */
    public InfoCardBindingBase(Object _bindingComponent, View _root, ImageView directionIcon,
                                  ImageView infoIcon, ImageView removeIcon, ImageView settingsIcon,
                                  TextView descText, TextView titleText, View separatorView) {
        super(_bindingComponent, _root, 0);
        this.directionIcon = directionIcon;
        this.infoIcon = infoIcon;
        this.removeIcon = removeIcon;
        this.settingsIcon = settingsIcon;
        this.titleText = titleText;
        this.descText = descText;
        this.separatorView = separatorView;
    }

    /** Inflates item_ind through the data binding mapper. */
    public static InfoCardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is inferred as InfoCardBindingBase here,
        // so the mapper's binding for item_ind must be of this type or a subclass; otherwise the
        // return throws a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.binaryoptions.coursesapp.R.layout.item_ind, root, attachToRoot);
    }
}
