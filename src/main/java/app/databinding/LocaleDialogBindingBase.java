/*
 * Abstract holder that stores the language dialog's cancel icon, locale list and three text views
 * as public final fields, each set once from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LocaleDialogBindingBase extends StaticLayoutBinding {
    public final ImageView cancelIcon;
    public final RecyclerView localesList;
    public final TextView changeLangText;
    public final TextView descText;
    public final TextView titleText;

    /**
     * descText comes before titleText, so callers must pass the description view first.
     */
    public LocaleDialogBindingBase(Object _bindingComponent, View _root, ImageView cancelIcon,
                                      RecyclerView localesList, TextView changeLangText, TextView descText,
                                      TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.cancelIcon = cancelIcon;
        this.localesList = localesList;
        this.changeLangText = changeLangText;
        this.descText = descText;
        this.titleText = titleText;
    }

}
