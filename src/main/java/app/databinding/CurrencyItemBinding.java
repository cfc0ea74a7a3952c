/*
 * Binds one currency row layout. The public constructor maps the inflated tree into six slots by
 * view id, passes the four views its base needs to CurrencyRowBinding2, and marks the binding
 * dirty. With no variables or observed fields, a rebind only clears the dirty flag, so the binding
 * serves as a typed view lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class CurrencyItemBinding extends CurrencyRowBinding2 {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
   * start at 1, and the array length passed below (6) is one more than the largest slot.
   */
  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.ll_currency, 1);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_lang, 2);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_name, 3);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.iv_check, 4);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.view12, 5);
  }

  public CurrencyItemBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private CurrencyItemBinding(View root, Object[] bindings) {
    // Slots are passed in the base's parameter order, not slot order: checkIcon is slot 4,
    // langIcon 2, nameText 3 and divider 5.
    super(null, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later DataBindingUtil.getBinding(root) returns
    // this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit. Field initializers run before the constructor body, so a
        // fresh binding goes from all bits set to 0x1 here.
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
