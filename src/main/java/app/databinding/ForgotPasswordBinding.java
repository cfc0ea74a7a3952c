/*
 * Binds a password-reset layout to EmailFormBinding. mapBindings collects views into eight slots
 * keyed by the ids below, and the private constructor casts five of them into the base fields. It
 * then tags the root with this binding and schedules a first rebind. The binding has no variables,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear the one dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ForgotPasswordBinding extends EmailFormBinding {
  /**
   * Slot table for mapBindings. Slot 0 is kept for the root layout, which has no entry here.
   */
  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.til_email, 1);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_back, 2);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_currency, 3);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_send, 4);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_alert, 5);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_title2, 6);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_email, 7);
  }

  public ForgotPasswordBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }
  private ForgotPasswordBinding(View root, Object[] bindings) {
    // Order follows the base constructor: bt_send (slot 4) becomes submitButton, iv_back (2)
    // backImage, ll_alert (5) alertLayout, til_email (1) emailLayout and tv_email (7) emailText.
    super(null, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks ViewDataBinding to run executeBindings later rather than now, so several
    // invalidations before the next frame cost one pass.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Example: right after construction the flag is 0x1, so this returns true until
            // executeBindings sets it back to 0.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
