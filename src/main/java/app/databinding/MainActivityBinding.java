/*
 * Binds the main screen layout. mapBindings fills three slots (root, navigation host and bottom
 * navigation view), and the navigation view goes into the BottomNavBinding field. Construction
 * tags the root and marks the binding dirty; with no variables, executeBindings just clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class MainActivityBinding extends BottomNavBinding {
  public static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.nav_host_fragment, 1);
    sViewsWithIds.put(com.binaryoptions.coursesapp.R.id.bnv_main, 2);
  }

  public MainActivityBinding(@NonNull View root) {
    // The 3 is the slot count: the root at 0 plus the two ids in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private MainActivityBinding(View root, Object[] bindings) {
    super(null, root
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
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
        // The flag is read under the same lock that invalidateAll and executeBindings use, so a
        // check from another thread sees a consistent value.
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
