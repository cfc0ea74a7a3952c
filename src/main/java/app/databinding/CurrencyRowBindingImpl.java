/*
 * Concrete binding for a seven-slot layout whose static table places six id-tagged views in slots
 * 1 to 6. The constructor passes four of them to CurrencyRowBinding, casts the other two and
 * queues one rebind. Rebinds have nothing to set, so executeBindings only zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.binaryoptions.coursesapp.R;

public final class CurrencyRowBindingImpl extends CurrencyRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view3, 1);
        sViewsWithIds.put(R.id.ll_currency, 2);
        sViewsWithIds.put(R.id.iv_cur1, 3);
        sViewsWithIds.put(R.id.tv_currency, 4);
        sViewsWithIds.put(R.id.tv_active, 5);
        sViewsWithIds.put(R.id.iv_t2, 6);
    }

    public CurrencyRowBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private CurrencyRowBindingImpl(View view, Object[] objArr) {
        // Slot 3 is the image, slot 5 becomes tvActive and slot 4 becomes tvCurrency, so the
        // tv_active id ends up in tvActive. Slot 1 is passed as a plain View.
        super(null, view, (ImageView) objArr[3], (TextView) objArr[5], (TextView) objArr[4], (View) objArr[1]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[6];
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
