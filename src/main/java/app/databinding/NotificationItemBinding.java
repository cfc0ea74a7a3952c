/*
 * Typed base for a notification row holding its icon, title and description views. It declares and
 * passes zero observed fields, so subclasses only supply views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationItemBinding extends ViewDataBinding {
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

  public NotificationItemBinding(Object _bindingComponent, View _root,
      android.widget.ImageView iconImage, 
      android.widget.TextView titleText, 
      android.widget.TextView descText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
  }
}
