/*
 * Binds a layout with three period texts, tv_s20, tv_m1 and tv_m2, whose slots mapBindings fills
 * from the static id table before the constructor passes them to the parent. The dirty flag starts
 * with all bits set, becomes 0x1 after construction and returns to 0 in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PeriodsBinding extends BaseTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_s20, 1);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_m1, 2);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_m2, 3);
    }

    public PeriodsBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private PeriodsBinding(View view, Object[] bindings) {
        // The parent takes slot 2 (tv_m1), then 3 (tv_m2), then 1 (tv_s20), not table order.
        super(null, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // The root is tagged before invalidateAll, so the binding is already reachable from the
        // view when the rebind is requested.
        view.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


}
