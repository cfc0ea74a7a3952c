/*
 * Binds a training dialog. mapBindings fills fourteen slots by id, twelve views are passed to
 * TrainingBaseBinding in its parameter order, and the root is tagged with this binding before a
 * first rebind is scheduled. There are no variables or observed fields, so the dirty flag set by
 * invalidateAll is the only state, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class TrainingDialogBinding extends TrainingBaseBinding {
  /**
   * Gives each id its slot from 1 to 13; slot 0 is the root ConstraintLayout.
   */
  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_background2, 1);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_bt, 2);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_start, 3);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_continue, 4);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_right, 5);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_num, 6);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_reward, 7);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_result, 8);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ic_close, 9);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_next, 10);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_next_title, 11);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_next_desc, 12);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_next, 13);
  }

  public TrainingDialogBinding(@NonNull View root) {
    // 14 is the root slot plus the thirteen ids above.
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }
  private TrainingDialogBinding(View root, Object[] bindings) {
    // Slot-to-field mapping: bt_continue (4) continueButton, bt_start (3) startButton, ic_close
    // (9) closeIcon, iv_background2 (1) backgroundImage, ll_next (10) nextLayout, tv_next (13)
    // nextText, tv_next_desc (12) nextDescText, tv_next_title (11) nextTitleText, tv_num (6)
    // numText, tv_result (8) resultText, tv_reward (7) rewardText, tv_right (5) rightText.
    super(null, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Example: the field starts at all bits set, and the constructor's call here replaces that
        // with 0x1 before any rebind runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
      // Clearing under the lock pairs with hasPendingBindings, which then returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
