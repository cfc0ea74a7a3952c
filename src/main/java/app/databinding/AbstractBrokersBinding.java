/*
 * Holds final references to the views of a broker list screen: a divider, a progress bar, a date
 * title, a recycler list and a warning text, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBrokersBinding extends StaticLayoutBinding {

    public final View divider;
    public final ProgressBar progressBar;
    public final TextView dateTitle;
    public final RecyclerView brokersList;
    public final TextView warningText;

    public AbstractBrokersBinding(Object obj, View view, View divider, ProgressBar progressBar, RecyclerView brokersList, TextView dateTitle, TextView warningText) {
        super(obj, view, 0);

        // The constructor takes brokersList before dateTitle, which differs from the field order,
        // so callers must pass the list third and the date title fourth.
        this.divider = divider;
        this.progressBar = progressBar;
        this.brokersList = brokersList;
        this.dateTitle = dateTitle;
        this.warningText = warningText;
    }

}
