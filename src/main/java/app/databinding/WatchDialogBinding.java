/*
 * Binds a dialog with a watch button and a cancel icon. mapBindings resolves five slots from the
 * root, and the private constructor passes the button and icon to ButtonCardBinding. A long of
 * dirty flags, read and written under the instance lock, marks a pending bind: invalidateAll sets
 * it and asks for a rebind, while executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class WatchDialogBinding extends ButtonCardBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    static{
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_title, 1);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.iv_cancel, 2);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_desc, 3);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.bt_watch, 4);
    }
    public WatchDialogBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_IDS));
    }

    // Takes the views that n1 resolved once for the root.
    private WatchDialogBinding(View root, Object[] bindings) {
        // bt_watch (4) and iv_cancel (2) go to the parent constructor; tv_title (1) and tv_desc
        // (3) are resolved but kept in no field.
        super(null, root, (MaterialButton) bindings[4], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 1 that invalidateAll sets during
            // construction.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
