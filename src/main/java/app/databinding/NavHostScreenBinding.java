package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class NavHostScreenBinding extends NavHostBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 1, which the constructor casts to FragmentContainerView and passes to super.
        viewIds.put(com.binaryoptions.coursesapp.R.id.nav_host_fragment, 1);
    }

    public NavHostScreenBinding(View view) {
        // 2 slots: the root at 0 and the navigation host at 1.
        this(view, n1(view, 2, null, viewIds));
    }

    private NavHostScreenBinding(View view, Object[] result) {
        super(view, (FragmentContainerView) result[1], null);
        this.dirtyFlags = -1;
        ((ConstraintLayout) result[0]).setTag((Object) null);
        view.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        l1();
    }

    @Override
    public final void l1() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o1();
    }

    @Override
    public final boolean j1() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g1() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
