/*
 * Binds views to an inflated layout by id and holds no data variables. A static table gives each
 * view id a slot. The constructor gathers the views into those slots, passes them to
 * ContentListBinding and schedules one rebind. With nothing to bind, a rebind only resets the
 * dirty flag, so hasPendingBindings turns false after the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binaryoptions.coursesapp.R;

public final class ActiveIndicatorsBindingImpl extends ContentListBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the highest slot, 8, sets the array size of 9 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, is set to 1 by invalidateAll in the constructor, and drops to 0 after
     * executeBindings. It is read and written only while holding this object's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view7, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_types, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.cl_active, 5);
        sViewsWithIds.put(R.id.tv_active, 6);
        sViewsWithIds.put(R.id.tv_active_count, 7);
        sViewsWithIds.put(R.id.rv_all_indicators, 8);
    }

    public ActiveIndicatorsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ActiveIndicatorsBindingImpl(View view, Object[] objArr) {
        // Views reach the superclass in its parameter order, not slot order: slot 5 comes first
        // and slot 0, the root, third. A view of another type at any of these slots throws
        // ClassCastException.
        super(null, view, (ConstraintLayout) objArr[5], (RecyclerView) objArr[8], (ConstraintLayout) objArr[0], (TextView) objArr[7], (TextView) objArr[4], (View) objArr[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[3];
        TextView textView = (TextView) objArr[6];
        TextView textView2 = (TextView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object when given the root view.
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
        return false;
    }
}
