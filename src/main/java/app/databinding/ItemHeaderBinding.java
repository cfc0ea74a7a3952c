/*
 * Typed base for a row with an icon, a title and a description text. Its static inflate asks
 * DataBindingUtil for the item_welcome layout's binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView descText;

  public ItemHeaderBinding(Object _bindingComponent, View _root,
      android.widget.ImageView iconImage, 
      android.widget.TextView titleText, 
      android.widget.TextView descText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
  }

  /** Inflates item_welcome through the data binding mapper. */
  public static ItemHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The result is the mapper's binding for item_welcome. Because the generic return is
    // unchecked, a mapper binding that does not extend this class throws ClassCastException at
    // this return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.binaryoptions.coursesapp.R.layout.item_welcome, root, attachToRoot);
  }
}
