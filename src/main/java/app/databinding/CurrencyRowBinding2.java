/*
 * Typed base holding the four views of a currency row, supplied by a subclass constructor in this
 * order: check icon, language icon, name text, divider. It observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CurrencyRowBinding2 extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final android.widget.ImageView checkIcon;

  @NonNull
  public final android.widget.ImageView langIcon;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final View divider;

  public CurrencyRowBinding2(Object _bindingComponent, View _root,
      android.widget.ImageView checkIcon, 
      android.widget.ImageView langIcon, 
      android.widget.TextView nameText, 
      View divider) {
    // The 0 is the local field count, so ViewDataBinding sets up no observable-field listeners for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.checkIcon = checkIcon;
    this.langIcon = langIcon;
    this.nameText = nameText;
    this.divider = divider;
  }
}
