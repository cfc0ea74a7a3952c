/*
 * Binds the deals screen: the root and three child views are gathered into a four-slot array, and
 * the back icon and list go to the list base class. A single dirty flag marks a pending rebind
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DealsBinding extends ListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.rv_deals, 1);
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_back, 2);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_currency, 3);
    }

    public DealsBinding(View view) {
        // Four slots: 0 for the root plus one for each of the three ids in viewIds; slot 3
        // (tv_currency) is filled but not passed to the superclass constructor.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private DealsBinding(View view, Object[] result) {
        super(null, view, (ImageView) result[2], (RecyclerView) result[1]);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
