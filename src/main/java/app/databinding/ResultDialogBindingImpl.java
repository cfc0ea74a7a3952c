/*
 * Concrete binding for an eleven-slot layout: the root sits in slot 0 and ten id-tagged views fill
 * slots 1 to 10. The constructor passes them to ResultDialogBinding in the order its parameters
 * require, tags the root with this binding and queues one rebind. Since no variables or fields are
 * bound, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.binaryoptions.coursesapp.R;

public final class ResultDialogBindingImpl extends ResultDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bt_ok, 1);
        sViewsWithIds.put(R.id.tv_conditions, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.tv_reward, 4);
        sViewsWithIds.put(R.id.tv_question, 5);
        sViewsWithIds.put(R.id.ic_close, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.ll_tools, 8);
        sViewsWithIds.put(R.id.bt_put, 9);
        sViewsWithIds.put(R.id.bt_call, 10);
    }

    public ResultDialogBindingImpl(View view) {
        // Eleven slots: ten ids at indices 1 to 10, plus the root at 0.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ResultDialogBindingImpl(View view, Object[] objArr) {
        // Parameters are filled from slots 10, 1, 9, 6, 7, 8, then 2, 5, 3, 4. So bt_call, in slot
        // 10, becomes btCall, and tv_question, in slot 5, becomes tvQuestion. Changing the id
        // table means updating these indices as well.
        super(null, view, (AppCompatButton) objArr[10], (Button) objArr[1], (AppCompatButton) objArr[9], (ImageView) objArr[6], (ImageView) objArr[7], (LinearLayout) objArr[8], (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and dropped; returning true reports it as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
