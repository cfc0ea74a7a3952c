/*
 * Concrete binding for a ten-slot layout: the id table fills slots 1 to 9 and the root takes slot
 * 0. The constructor reorders the slots into HomeBinding's parameters, tags the root with itself
 * and queues a rebind. No variables exist, so rebinding only clears the dirty flag, and
 * setVariable and onFieldChange ignore their arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.binaryoptions.coursesapp.R;

public final class HomeBindingImpl extends HomeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.tv_balance_label, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
        sViewsWithIds.put(R.id.pb_progress, 5);
        sViewsWithIds.put(R.id.tv_learned, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.iv_promo, 8);
        sViewsWithIds.put(R.id.rv_lessons, 9);
    }

    public HomeBindingImpl(View view) {
        // Ten slots: the nine ids at indices 1 through 9, plus the root at 0.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private HomeBindingImpl(View view, Object[] objArr) {
        // Slot order differs from parameter order. iv_promo in slot 8 comes first, then slots 7, 5
        // and 9, and the four text views come from slots 3, 2, 6 and 4. This puts tv_balance in
        // tvBalance and tv_balance_label in tvBalanceLabel.
        super(null, view, (ImageView) objArr[8], (NestedScrollView) objArr[7], (CircularProgressIndicator) objArr[5], (RecyclerView) objArr[9], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
