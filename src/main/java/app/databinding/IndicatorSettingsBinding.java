/*
 * Binds the indicator settings dialog: the type choices (tv_sma, tv_ema, tv_smma), the period
 * EditText, four colour frames and five width frames with their picked-value views, all passed to
 * InstrumentsBindingBase from one walk of the view tree. The constructor then clears a tag,
 * registers itself on root under R.id.dataBinding and calls invalidateAll. Dirty state lives only
 * in mDirtyFlags, read and written under the instance lock so checks from other threads see the
 * latest value, and executeBindings just clears it since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.binaryoptions.coursesapp.R;

public final class IndicatorSettingsBinding extends InstrumentsBindingBase {
  
  // View id -> index of that view in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
sViewsWithIds.put(R.id.dialog, 1);
sViewsWithIds.put(R.id.bt_accept, 2);
sViewsWithIds.put(R.id.view7, 3);
sViewsWithIds.put(R.id.view9, 4);
sViewsWithIds.put(R.id.tv_title, 5);
sViewsWithIds.put(R.id.view10, 6);
sViewsWithIds.put(R.id.tv_title9, 7);
sViewsWithIds.put(R.id.ll_types, 8);
sViewsWithIds.put(R.id.tv_sma, 9);
sViewsWithIds.put(R.id.tv_ema, 10);
sViewsWithIds.put(R.id.tv_smma, 11);
sViewsWithIds.put(R.id.ll_settings, 12);
sViewsWithIds.put(R.id.tv_period_label, 13);
sViewsWithIds.put(R.id.et_period, 14);
sViewsWithIds.put(R.id.tv_title11, 15);
sViewsWithIds.put(R.id.ll_color_picked, 16);
sViewsWithIds.put(R.id.v_color, 17);
sViewsWithIds.put(R.id.ll_colors, 18);
sViewsWithIds.put(R.id.fl1, 19);
sViewsWithIds.put(R.id.fl2, 20);
sViewsWithIds.put(R.id.fl3, 21);
sViewsWithIds.put(R.id.fl4, 22);
sViewsWithIds.put(R.id.tv_title13, 23);
sViewsWithIds.put(R.id.ll_width_picked, 24);
sViewsWithIds.put(R.id.v_width, 25);
sViewsWithIds.put(R.id.imageView5, 26);
sViewsWithIds.put(R.id.ll_width, 27);
sViewsWithIds.put(R.id.fl_w1, 28);
sViewsWithIds.put(R.id.fl_w2, 29);
sViewsWithIds.put(R.id.fl_w3, 30);
sViewsWithIds.put(R.id.fl_w4, 31);
sViewsWithIds.put(R.id.fl_w5, 32);
  }
  
  public long mDirtyFlags = -1l;
  
  public IndicatorSettingsBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 33, null, sViewsWithIds));
  }

  private IndicatorSettingsBinding(View root, Object[] bindings) {
    // Argument order must match the base constructor's parameters; a slot cast to the wrong widget
    // type, such as an id that is a TextView in the layout cast to FrameLayout, throws
    // ClassCastException when the binding is created.
    super(null, root, (Button) bindings[2]
    , (ConstraintLayout) bindings[1]
    , (EditText) bindings[14]
    , (FrameLayout) bindings[19]
    , (FrameLayout) bindings[20]
    , (FrameLayout) bindings[21]
    , (FrameLayout) bindings[22]
    , (FrameLayout) bindings[28]
    , (FrameLayout) bindings[29]
    , (FrameLayout) bindings[30]
    , (FrameLayout) bindings[31]
    , (FrameLayout) bindings[32]
    , (LinearLayout) bindings[16]
    , (LinearLayout) bindings[18]
    , (LinearLayout) bindings[8]
    , (LinearLayout) bindings[27]
    , (LinearLayout) bindings[24]
    , (ConstraintLayout) bindings[0]
    , (TextView) bindings[10]
    , (TextView) bindings[13]
    , (TextView) bindings[9]
    , (TextView) bindings[11]
    , (TextView) bindings[7]
    , (View) bindings[17]
    , (View) bindings[25]
    , (View) bindings[6]
    , (View) bindings[3]
    , (View) bindings[4]
    );
    this.buyLayout.setTag(null);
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
      // Any non-zero value, including the initial -1, counts as pending.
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
    // Returns true for any id without keeping the value, so setting a variable never triggers a
    // rebind.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
