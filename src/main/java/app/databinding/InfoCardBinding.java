/*
 * Binds a card layout with a direction icon, title and description texts, three action icons and a
 * separator view. The constructor builds an eight-slot array from viewIds and passes slots 1 to 7
 * to the base class in its parameter order. It then registers itself on the root view and
 * schedules a rebind; executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoCardBinding extends InfoCardBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_direction, 1);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_title, 2);
        viewIds.put(com.binaryoptions.coursesapp.R.id.tv_desc, 3);
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_info, 4);
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_setting, 5);
        viewIds.put(com.binaryoptions.coursesapp.R.id.iv_remove, 6);
        viewIds.put(com.binaryoptions.coursesapp.R.id.view8, 7);
    }

    public InfoCardBinding(View view) {
        this(view, mapBindings(null, view, 8, null, viewIds));
    }

    private InfoCardBinding(View view, Object[] result) {
        // The base constructor takes the description before the title, so slot 3 (tv_desc) goes
        // ahead of slot 2 (tv_title); likewise iv_remove at 6 comes before iv_setting at 5.
        super(null, view, (ImageView) result[1], (ImageView) result[4], (ImageView) result[6], (ImageView) result[5], (TextView) result[3], (TextView) result[2], (View) result[7]);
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
