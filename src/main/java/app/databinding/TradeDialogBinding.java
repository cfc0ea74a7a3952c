/*
 * Binds a trade dialog layout without exposing any of its views. mapBindings still resolves eight
 * slots, but only slot 0, the root, is used, and only to clear its tag. A dirty-flag long under
 * the instance lock marks pending binds: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TradeDialogBinding extends BaseSimpleBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    static{
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.iv_cancel, 1);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_chart_break, 2);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.iv_cancel2, 3);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_title4, 4);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_title, 5);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.bt_trade, 6);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_title3, 7);
    }
    public TradeDialogBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    // Takes the views that n1 resolved once for the root.
    private TradeDialogBinding(View root, Object[] bindings) {
        // No views are passed up, so slots 1 to 7 are resolved and then dropped with the array.
        super(null, root);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding is what lets later lookups from the view return this
        // instance.
        root.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
