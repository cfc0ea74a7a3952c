/*
 * Binds a layout whose only mapped view is textView. mapBindings fills two slots: slot 1 becomes
 * the parent's text view and slot 0 the root ConstraintLayout. The constructor then tags the root
 * with this binding and marks it dirty, and executeBindings just clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleTextBinding extends NavHostBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.textView, 1);
    }

    public SingleTextBinding(View view) {
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private SingleTextBinding(View view, Object[] bindings) {
        // Unlike the sibling bindings, this parent constructor takes no binding object first, and
        // its third argument is null here.
        super(view, (TextView) bindings[1], null);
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
        this.requestRebind();
    }


}
