/*
 * Concrete currency-row binding: a static table maps three view ids to slots 1 to 3, and
 * mapBindings fills a four-slot array from the root view. The constructor casts the slots into the
 * parent's icon and text fields. A dirty flag, guarded by synchronized blocks, records whether a
 * rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CurrencyItemBinding2 extends AbstractCurrencyItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_currency, 1);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_cur2, 2);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_earning, 3);
    }

    public CurrencyItemBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private CurrencyItemBinding2(View view, Object[] bindings) {
        // The parent expects icon, currency text, earning text, so the slots go 2 (iv_cur2), 1
        // (tv_currency), 3 (tv_earning).
        super(null, view, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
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
        // Runs after the lock is released, so the flag write is complete before the rebind is
        // requested.
        this.requestRebind();
    }


}
