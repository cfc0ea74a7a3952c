/*
 * Binds a photo card whose root is a FrameLayout. mapBindings resolves four slots; three go to
 * ItemHeaderBinding, and the root itself is kept in rootFrame. A dirty-flag long under the
 * instance lock marks a pending bind: invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class PhotoCardBinding extends ItemHeaderBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    static{
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.iv_photo, 1);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_title, 2);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_description, 3);
    }
    public final FrameLayout rootFrame;
    public PhotoCardBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
    }

    // Takes the views that n1 resolved once for the root.
    private PhotoCardBinding(View root, Object[] bindings) {
        // Passed in the parent constructor's order: iv_photo (1), then tv_description (3) before
        // tv_title (2).
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // rootFrame is final, so this is its one assignment; the cast fails if the layout's root
        // is not a FrameLayout.
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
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
