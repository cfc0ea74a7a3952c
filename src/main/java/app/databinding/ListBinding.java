/*
 * Abstract binding over StaticLayoutBinding that keeps one ImageView and one RecyclerView as final
 * fields, set from its constructor's third and fourth arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends StaticLayoutBinding {
    public final ImageView icon;
    public final RecyclerView list;

    public ListBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.list = recyclerView;
    }
}
