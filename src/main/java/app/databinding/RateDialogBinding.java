/*
 * Binds a rating dialog layout with a title, a description and two buttons. The five views are
 * located through viewIds, yet only the root is read, to clear its tag. The binding registers
 * itself on the view and keeps one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RateDialogBinding extends BaseSimpleBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_title, 1);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_desc, 2);
        viewIds.put(com.binaryoptions.coursesapp.R.id.bt_rate, 3);
        viewIds.put(com.binaryoptions.coursesapp.R.id.bt_cancel, 4);
    }

    public RateDialogBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private RateDialogBinding(View view, Object[] result) {
        // This base takes the binding component, the root and an int; no child views are passed to
        // it.
        super(null, view, 0);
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
