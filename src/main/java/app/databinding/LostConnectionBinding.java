/*
 * Binds the layout holding iv_cancel, ll_lost_connect, tv_title and bt_repeat, none of which
 * become fields; the parent receives only the root view. mapBindings fills five slots using the
 * static id table, and the constructor casts each slot to its expected type. It then tags the root
 * with this binding and marks it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LostConnectionBinding extends BaseSimpleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_cancel, 1);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_lost_connect, 2);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_title, 3);
        sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_repeat, 4);
    }

    public LostConnectionBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private LostConnectionBinding(View view, Object[] bindings) {
        super(null, view);
        // Views without a field are still checked for their type
        Button repeatButton = (Button) bindings[4];
        ImageView cancelIcon = (ImageView) bindings[1];
        LinearLayout lostConnectLayout = (LinearLayout) bindings[2];
        TextView titleText = (TextView) bindings[3];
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
            // Returns true from construction until executeBindings runs. For example, after the
            // constructor the flag is 0x1, so this reports a pending rebind.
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
