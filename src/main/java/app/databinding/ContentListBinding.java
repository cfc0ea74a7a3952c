/*
 * Base type for a list screen binding that keeps final references to its content and footer
 * layouts, a RecyclerView, title and subtitle text views and a divider; the concrete binding is
 * obtained through inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
  
  public static final int DEFAULT_ID = 0;

  public final ConstraintLayout contentLayout;

  public final RecyclerView list;

  public final ConstraintLayout footerLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View divider;

  public ContentListBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
      RecyclerView list, ConstraintLayout footerLayout, TextView titleView,
      TextView subtitleView, View divider) {
    // Zero local observable fields, so no field listeners are registered for this binding.
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.list = list;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  /** Inflates dialog_inds through the data binding mapper. */
  public static ContentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the result is cast to ContentListBinding at this
    // call; a layout whose binding is of another type fails here with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.binaryoptions.coursesapp.R.layout.dialog_inds, root, attachToRoot);
  }
}
