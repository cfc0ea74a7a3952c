/*
 * Binds a small layout with one icon and two texts. mapBindings resolves four slots for the root,
 * and the private constructor passes three of them to NotificationItemBinding. A dirty-flag long
 * guarded by the instance lock marks pending binds: invalidateAll sets it and requests a rebind,
 * while executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class CurrencyBinding extends NotificationItemBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    static{
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_currency, 1);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ic_close, 2);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_subtitle, 3);
    }
    public CurrencyBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
    }

    // Takes the views that n1 resolved once for the root.
    private CurrencyBinding(View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ic_close (2), then
        // tv_currency (1), then tv_subtitle (3).
        super(null, root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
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
