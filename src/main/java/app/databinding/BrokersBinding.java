/*
 * Concrete binding for the brokers screen. A static table maps layout view ids to array slots,
 * mapBindings fills a ten-slot array from the root view, and the private constructor casts the
 * slots into the parent's fields. The dirty-flag field tracks whether a rebind is pending. The
 * constructor ends by marking it dirty and requesting a rebind, and executeBindings only clears
 * the flag because it sets no view values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class BrokersBinding extends AbstractBrokersBinding {

    /**
     * Ids take slots 1 to 9, and slot 0 is left for the root layout, which is why 10 is passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor overwrites it with 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_title5, 1);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_date_title, 2);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.linearLayout4, 3);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.divider3, 4);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.nestedScrollView, 5);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.linearLayout3, 6);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.rv_brokers, 7);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_warning, 8);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.pb_load, 9);
    }

    public BrokersBinding(View view) {
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private BrokersBinding(View view, Object[] bindings) {
        // Slot 4 (divider3) is passed as a plain View, then slot 9 (pb_load), 7 (rv_brokers), 2
        // (tv_date_title) and 8 (tv_warning), in the parent's argument order.
        super(null, view, (View) bindings[4], (ProgressBar) bindings[9], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[8]);
        // Views without a field are still checked for their type
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
        LinearLayout headerLayout = (LinearLayout) bindings[3];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        TextView titleText = (TextView) bindings[1];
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
