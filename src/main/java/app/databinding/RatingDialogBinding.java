/*
 * Binds a rating dialog layout to RatingBindingBase. Views are collected into five slots by id,
 * and the close image (slot 1) and the rating bar (slot 4) are passed to the base. The root is
 * tagged with this binding before a first rebind is requested. The dirty flag is the only state;
 * with no variables, rebinding just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class RatingDialogBinding extends RatingBindingBase {
  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_cancel3, 1);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_title, 2);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_desc, 3);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ratingBar, 4);
  }

  public RatingDialogBinding(@NonNull View root) {
    // Five slots: the root at 0 and the four ids listed above.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private RatingDialogBinding(View root, Object[] bindings) {
    // The base constructor receives iv_cancel3 first and ratingBar second, matching its parameter
    // order.
    super(null, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RatingBar) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Every invalidation collapses to this one bit, because the layout has no separate
        // expressions to track.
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
