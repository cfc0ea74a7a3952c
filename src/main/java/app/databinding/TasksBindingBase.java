/*
 * Abstract holder for the task list's recycler view, divider and three text views, each a public
 * final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TasksBindingBase extends StaticLayoutBinding {
    public static final int NONE;

    public final RecyclerView tasksList;
    public final View topDivider;
    public final TextView learnedMarkText;
    public final TextView nameText;
    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    /**
     * topDivider is the last parameter though it is the second field, so callers pass it after the
     * three texts.
     */
    public TasksBindingBase(Object _bindingComponent, View _root, RecyclerView tasksList,
                               TextView learnedMarkText, TextView nameText,
                               TextView subtitleText, View topDivider) {
        super(_bindingComponent, _root, 0);
        this.tasksList = tasksList;
        this.learnedMarkText = learnedMarkText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
    }
}
