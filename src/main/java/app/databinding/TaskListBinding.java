/*
 * Binds a task list layout: five child views are gathered into a six-slot array and handed to the
 * tasks base class as the list, three texts and a divider. The binding then tags the root with
 * itself and requests a rebind. Its only state is the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TaskListBinding extends TasksBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.view2, 1);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_name, 2);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_learned_mark, 3);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_subtitle, 4);
        viewIds.put(com.binaryoptions.coursesapp.R.id.rv_tasks, 5);
    }

    public TaskListBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private TaskListBinding(View view, Object[] result) {
        // Slots go in the base's parameter order, not table order: rv_tasks (5) first, then
        // tv_learned_mark (3), tv_name (2) and tv_subtitle (4), with view2 (1) last as the top
        // divider.
        super(null, view, (RecyclerView) result[5], (TextView) result[3], (TextView) result[2], (TextView) result[4], (View) result[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) result[0]).setTag((Object) null);
        view.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
