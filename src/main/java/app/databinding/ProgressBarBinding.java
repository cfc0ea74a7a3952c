/*
 * Binds a layout holding a progress indicator. The constructor gathers the root and pb_load2 into
 * a two-slot array but keeps neither as a field, then tags the root with the binding and marks it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBarBinding extends ProgressBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.pb_load2, 1);
    }

    public ProgressBarBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIds));
    }

    private ProgressBarBinding(View view, Object[] result) {
        super(null, view);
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
        // The read runs under the same monitor as the writes, which also rules out a torn read of
        // this non-volatile 64-bit long.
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
