/*
 * Binds the broker list item layout: the constructor walks the inflated view tree once, hands six
 * of the found views to IntroBindingBase, and tags the root so the binding can be found from it.
 * No variables or observable fields are bound, so the dirty flag is the only state: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.binaryoptions.coursesapp.R;

public final class BrokerItemBinding extends IntroBindingBase {
  
  // View id -> index of that view in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
sViewsWithIds.put(R.id.linearLayout5, 1);
sViewsWithIds.put(R.id.tv_name, 2);
sViewsWithIds.put(R.id.iv_broker, 3);
sViewsWithIds.put(R.id.tv_min_deposit3, 4);
sViewsWithIds.put(R.id.tv_min_deposit, 5);
sViewsWithIds.put(R.id.tv_min_deposit4, 6);
sViewsWithIds.put(R.id.tv_rating, 7);
sViewsWithIds.put(R.id.bt_go_over, 8);
sViewsWithIds.put(R.id.divider, 9);
  }
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1l;
  
  public BrokerItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private BrokerItemBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[8]
    , (View) bindings[9]
    , (ImageView) bindings[3]
    , (TextView) bindings[5]
    , (TextView) bindings[2]
    , (TextView) bindings[7]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
