/*
 * Binds a result dialog whose LinearLayout at slot 1 holds two included item_answer layouts.
 * mapBindings fills 16 slots using both the include table and the id table. The constructor passes
 * twelve views to DetailsBindingBase, keeps the two child bindings, then tags the root and
 * invalidates. invalidateAll, hasPendingBindings and executeBindings each forward to both
 * children, so the dialog and its answers rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ResultDialogBinding2 extends DetailsBindingBase {
  /**
   * Include table: for each slot that contains included layouts, it records their layout names,
   * the slots they fill and their layout ids.
   */
  public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes;

  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    // The 16 must equal the length given to mapBindings, since both tables index the same slot
    // array.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // two item_answer layouts included into the LinearLayout at index 1
    sIncludes.setIncludes(1, 
      new String[] {"item_answer", "item_answer"},
      new int[] {2, 3},
      new int[] {com.binaryoptions.coursesapp.R.layout.item_answer,
        com.binaryoptions.coursesapp.R.layout.item_answer});
    // Slots 2 and 3 are taken by the includes, so the ids here start at 4 and run to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_ok, 4);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_conditions, 5);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_result, 6);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_reward, 7);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_question, 8);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_cancel, 9);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_imgs, 10);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_img, 11);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_img2, 12);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_tools, 13);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_red, 14);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_green, 15);
  }

  /**
   * Child bindings for the two included answer layouts, which mapBindings places in slots 2 and 3.
   */
  @Nullable
  public final AnswerBindingBase mboundView2;
  @Nullable
  public final AnswerBindingBase mboundView3;

  public ResultDialogBinding2(@NonNull View root) {
    // The include table is passed here, unlike the single-level bindings that pass null, so the
    // child bindings are created during mapping.
    this(root, ViewDataBinding.mapBindings(null, root, 16, sIncludes, sViewsWithIds));
  }
  private ResultDialogBinding2(View root, Object[] bindings) {
    // Base parameter order: bt_green (15), bt_ok (4), bt_red (14), iv_cancel (9), iv_img (11),
    // iv_img2 (12), the include container (1), ll_tools (13), tv_conditions (5), tv_question (8),
    // tv_result (6), tv_reward (7).
    super(null, root
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Both children must be assigned before invalidateAll below, because it calls
    // mboundView2.invalidateAll() and a null field there would throw.
    this.mboundView2 = (app.databinding.AnswerBindingBase) bindings[2];
    // setContainedBinding links the child to this binding, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (app.databinding.AnswerBindingBase) bindings[3];
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Cascades so both answers are marked dirty along with the dialog; then a single rebind is
    // requested for the whole tree.
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if the dialog itself or either answer still has dirty flags. For example, with its
    // own flag at 0 but mboundView3 dirty, this still returns true.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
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
    // executeBindingsOn runs each child's pending bindings immediately after the dialog's flag is
    // cleared, so one pass brings all three up to date.
    executeBindingsOn(this.mboundView2);
    executeBindingsOn(this.mboundView3);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
