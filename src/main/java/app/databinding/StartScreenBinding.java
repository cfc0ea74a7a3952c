/*
 * Typed base for a layout with one start button, plus a static inflate that loads dialog_streak
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StartScreenBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final android.widget.Button startButton;

  public StartScreenBinding(Object _bindingComponent, View _root,
      android.widget.Button startButton) {
    super(_bindingComponent, _root, 0);
    this.startButton = startButton;
  }

  /** Inflates dialog_streak through the data binding mapper. */
  public static StartScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The mapper chooses the concrete class; it must extend StartScreenBinding, or the implicit
    // cast on return fails.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.binaryoptions.coursesapp.R.layout.dialog_streak, root, attachToRoot);
  }
}
