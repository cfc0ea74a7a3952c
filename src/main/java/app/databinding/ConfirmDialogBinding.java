/*
 * Binds a confirmation dialog layout. The public constructor resolves its views into five slots
 * with mapBindings, and the private one passes three of them to BaseDialogBinding. A dirty-flag
 * long, touched only under the instance lock, tracks pending binds: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding extends BaseDialogBinding {

    /**
     * Slot indexes for the dialog's views. Slot 0 is the root, which gives 4 + 1 = 5 slots.
     */
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    static{
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.iv_cancel3, 1);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_title, 2);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_desc, 3);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.bt_yes, 4);
    }
    public ConfirmDialogBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_IDS));
    }

    // Takes the views that n1 resolved once for the root.
    private ConfirmDialogBinding(View root, Object[] bindings) {
        // descriptionText gets tv_title (2), closeIcon gets iv_cancel3 (1) and confirmButton gets
        // bt_yes (4). tv_desc (3) is resolved but kept in no field.
        super(null, root, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
