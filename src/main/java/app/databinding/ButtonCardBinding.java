/*
 * Typed base for a layout with a Material button and an image. Its static inflate goes through
 * DataBindingUtil, so the registered mapper picks the concrete binding class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
  /**
   * Declares that the binding observes no fields, matching the zero passed to the ViewDataBinding
   * constructor below.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  @NonNull
  public final android.widget.ImageView iconImage;

  public ButtonCardBinding(Object _bindingComponent, View _root,
      com.google.android.material.button.MaterialButton actionButton, 
      android.widget.ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
  }

  /** Inflates dialog_ad_coins through the data binding mapper. */
  public static ButtonCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate has a generic return, so the mapper's binding for this layout is
    // cast on return; if that binding does not extend ButtonCardBinding, the call throws
    // ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.binaryoptions.coursesapp.R.layout.dialog_ad_coins, root, attachToRoot);
  }
}
