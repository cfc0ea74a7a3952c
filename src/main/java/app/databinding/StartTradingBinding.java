/*
 * Binds a start-trading layout to StartScreenBinding. Of the four mapped slots, bt_start_trading
 * (slot 3) is the button passed to the base. Construction clears the root's tag, stores the
 * binding on the root view and marks it dirty; later rebinds only reset that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class StartTradingBinding extends StartScreenBinding {
  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_currency, 1);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.tv_subtitle, 2);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bt_start_trading, 3);
  }

  public StartTradingBinding(@NonNull View root) {
    // Four slots: the root plus the three ids above.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private StartTradingBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.Button) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the binding is already findable from its root view when the first
    // rebind is requested.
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
      // Resetting the flag under the lock makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
