/*
 * Binds a reward row. mapBindings fills three slots (root layout, tv_reward and tv_name), and all
 * three go to RewardLayoutBinding, which keeps the root layout as a field. The constructor then
 * clears that layout's tag, registers the binding on the root view and requests a first rebind.
 * Afterwards the only state is the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class RewardItemBinding extends RewardLayoutBinding {
  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_reward, 1);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_name, 2);
  }

  public RewardItemBinding(@NonNull View root) {
    // Three slots: the root at 0 and the two listed ids.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  /**
   * Slot 0, the root, is passed on as rootLayout here, whereas the other bindings only clear its
   * tag.
   */
  private RewardItemBinding(View root, Object[] bindings) {
    // The base takes rewardText (slot 1, tv_reward) before nameText (slot 2, tv_name).
    super(null, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Uses the base field instead of casting bindings[0] again; both refer to the same root
    // layout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
