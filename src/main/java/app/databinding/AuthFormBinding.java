/*
 * Binds the authentication form layout. A static id table gives each view a slot index, and the
 * public constructor resolves the root's views into 12 slots with mapBindings. The private
 * constructor then hands the chosen slots to BaseAuthBinding. A long of dirty flags records
 * whether a bind pass is due; invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without writing any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class AuthFormBinding extends BaseAuthBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * size passed to mapBindings is the highest slot plus one: 11 + 1 = 12.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Nonzero means a bind pass is pending; the overridden methods read or write it only inside
     * synchronized (this).
     */
    public long mDirtyFlags;
    static{
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_currency, 1);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.linearLayout, 2);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_tab_auth, 3);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_tab_reg, 4);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.linearLayout2, 5);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.til_name, 6);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.til_email, 7);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.til_password, 8);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.ll_reset, 9);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.tv_title7, 10);
        VIEW_IDS.put(com.binaryoptions.coursesapp.R.id.bt_signIn, 11);
    }
    public AuthFormBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, VIEW_IDS));
    }

    // Takes the views that n1 resolved once for the root.
    private AuthFormBinding(View root, Object[] bindings) {
        // Views go by index: formLayout is ll_reset (9), nameLayout til_name (6),
        // emailLayout til_email (7), passwordLayout til_password (8), submitButton bt_signIn (11).
        // Indexes 1, 2, 5 and 10 get no field.
        super(null, root, (AppCompatButton) bindings[11], (LinearLayout) bindings[9],
                (TextInputLayout) bindings[6], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8],
                (TextView) bindings[3], (TextView) bindings[4]);
        // Starts with every bit set; invalidateAll below at once replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.binaryoptions.coursesapp.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * BaseAuthBinding declares zero observed fields to ViewDataBinding, so no field change needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
