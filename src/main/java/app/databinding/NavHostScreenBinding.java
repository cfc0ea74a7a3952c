/*
 * Ties a layout's nav_host_fragment container to the NavHostBinding base with the same slot layout
 * and dirty-flag handling as NavHostBinding2: the root is at slot 0 and the container at slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class NavHostScreenBinding extends NavHostBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.nav_host_fragment, 1);
    }

    public NavHostScreenBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIds));
    }

    private NavHostScreenBinding(View view, Object[] result) {
        super(view, (FragmentContainerView) result[1], null);
        this.dirtyFlags = -1;
        ((ConstraintLayout) result[0]).setTag((Object) null);
        view.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock is released before requestRebind runs, so the monitor is not held while the
        // rebind is requested; hasPendingBindings reports true from here until executeBindings
        // runs.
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
