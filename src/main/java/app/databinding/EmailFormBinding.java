/*
 * Typed base holding an email form's submit button, back image, alert layout, email input layout
 * and email text. Each is set once by the subclass constructor and exposed as a public final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmailFormBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.LinearLayout alertLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final android.widget.TextView emailText;

  public EmailFormBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatButton submitButton, 
      android.widget.ImageView backImage, 
      android.widget.LinearLayout alertLayout, 
      com.google.android.material.textfield.TextInputLayout emailLayout, 
      android.widget.TextView emailText) {
    // Zero local fields: nothing in this layout is observed, so a data change never triggers a
    // rebind through onFieldChange.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.backImage = backImage;
    this.alertLayout = alertLayout;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
  }
}
