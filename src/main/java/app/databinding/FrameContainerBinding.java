/*
 * Wraps a layout whose only bound view is its root FrameLayout, storing it as rootFrame and
 * keeping a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameContainerBinding extends BaseSimpleBinding {
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    public FrameContainerBinding(View view) {
        // With a null id table and one slot, only the root goes into the array, at index 0.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private FrameContainerBinding(View view, Object[] result) {
        super(null, view);
        // Every bit is set here, but only until invalidateAll below stores 1.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) result[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag((Object) null);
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
