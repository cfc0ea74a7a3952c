/*
 * Binds the course levels screen, giving TimeAmountBindingBase the ll_beginner, ll_middle and
 * ll_pro containers together with their tv_*_comp and tv_*_title views and the subtitle and
 * next-title text. The constructor maps the view tree once, clears the root layout's tag, stores
 * itself under R.id.dataBinding on root and marks itself dirty. With no variables or observed
 * fields, a rebind only resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.binaryoptions.coursesapp.R;

public final class CourseLevelsBinding extends TimeAmountBindingBase {
  
  // View id -> index of that view in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
sViewsWithIds.put(R.id.tv_subtitle, 1);
sViewsWithIds.put(R.id.tv_next_title, 2);
sViewsWithIds.put(R.id.tv_info_title, 3);
sViewsWithIds.put(R.id.ll_beginner, 4);
sViewsWithIds.put(R.id.tv_b_title, 5);
sViewsWithIds.put(R.id.tv_b_comp, 6);
sViewsWithIds.put(R.id.tv_b_desc, 7);
sViewsWithIds.put(R.id.ll_middle, 8);
sViewsWithIds.put(R.id.tv_m_comp, 9);
sViewsWithIds.put(R.id.tv_m_title, 10);
sViewsWithIds.put(R.id.tv_pro, 11);
sViewsWithIds.put(R.id.tv_m_desc, 12);
sViewsWithIds.put(R.id.ll_pro, 13);
sViewsWithIds.put(R.id.tv_p_comp, 14);
sViewsWithIds.put(R.id.tv_p_title, 15);
sViewsWithIds.put(R.id.tv_soon, 16);
sViewsWithIds.put(R.id.tv_p_desc, 17);
  }
  
  public long mDirtyFlags = -1l;
  
  public CourseLevelsBinding(View root) {
    // Array size 18 is the seventeen mapped ids plus slot 0 for the root; a view whose id is
    // absent from the layout leaves its slot null, and that null is then passed to the base
    // constructor.
    this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
  }

  private CourseLevelsBinding(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[4]
    , (ConstraintLayout) bindings[8]
    , (ConstraintLayout) bindings[13]
    , (TextView) bindings[6]
    , (TextView) bindings[5]
    , (TextView) bindings[9]
    , (TextView) bindings[10]
    , (TextView) bindings[2]
    , (TextView) bindings[14]
    , (TextView) bindings[15]
    , (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty flag to 1 and schedules executeBindings through requestRebind, so
    // hasPendingBindings stays true until that pass runs.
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
