/*
 * Binding for a layout whose three id-tagged views are cast but not passed to BaseSimpleBinding,
 * which receives only the root. No variables are held, so the dirty flag goes from -1 to 1, then
 * to 0 after the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.binaryoptions.coursesapp.R;

public final class DialogInfoBindingImpl extends BaseSimpleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    public DialogInfoBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private DialogInfoBindingImpl(View view, Object[] objArr) {
        super(null, view);
        this.dirtyFlags = -1L;
        // If a view of a different type sits in slots 1 to 3, these casts throw ClassCastException
        // during construction.
        ImageView imageView = (ImageView) objArr[2];
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can look it up
        // from the view.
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
            // True from construction until executeBindings zeroes the flag; invalidateAll makes it
            // true again.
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
}
