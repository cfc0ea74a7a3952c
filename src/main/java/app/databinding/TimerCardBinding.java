/*
 * Binds a timer card layout: seven child ids (close icon, timer row and text, card, banner, trade
 * button, progress) map into an eight-slot array, but only the root is read, to clear its tag. The
 * binding then registers itself on the root and tracks pending work with a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TimerCardBinding extends BaseSimpleBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_close, 1);
        viewIds.put(com.binaryoptions.coursesapp.R.id.ll_timer, 2);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_timer, 3);
        viewIds.put(com.binaryoptions.coursesapp.R.id.cardView, 4);
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_banner, 5);
        viewIds.put(com.binaryoptions.coursesapp.R.id.bt_trade, 6);
        viewIds.put(com.binaryoptions.coursesapp.R.id.progress, 7);
    }

    public TimerCardBinding(View view) {
        this(view, mapBindings(null, view, 8, null, viewIds));
    }

    private TimerCardBinding(View view, Object[] result) {
        // No child views go to this base, only the binding component (null), the root and 0.
        super(null, view, 0);
        this.dirtyFlags = -1;
        ((ConstraintLayout) result[0]).setTag((Object) null);
        view.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No view properties are written here; only the flag is reset, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
