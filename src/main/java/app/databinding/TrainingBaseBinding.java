/*
 * Typed base for a training screen layout. It holds two buttons, close and background images, a
 * next-section layout and seven text views, all public final and filled once by a subclass in the
 * constructor's parameter order. It adds no state or behavior beyond holding these references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrainingBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton continueButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton startButton;

  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.LinearLayout nextLayout;

  @NonNull
  public final android.widget.TextView nextText;

  @NonNull
  public final android.widget.TextView nextDescText;

  @NonNull
  public final android.widget.TextView nextTitleText;

  @NonNull
  public final android.widget.TextView numText;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final android.widget.TextView rewardText;

  @NonNull
  public final android.widget.TextView rightText;

  /**
   * Parameters are grouped by widget type (buttons, images, layout, then texts), so a subclass
   * must supply slots in this order rather than in the layout's slot order.
   */
  public TrainingBaseBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatButton continueButton, 
      androidx.appcompat.widget.AppCompatButton startButton, 
      android.widget.ImageView closeIcon, 
      android.widget.ImageView backgroundImage, 
      android.widget.LinearLayout nextLayout, 
      android.widget.TextView nextText, 
      android.widget.TextView nextDescText, 
      android.widget.TextView nextTitleText, 
      android.widget.TextView numText, 
      android.widget.TextView resultText, 
      android.widget.TextView rewardText, 
      android.widget.TextView rightText) {
    // The zero local field count means ViewDataBinding tracks no observables for this layout, so
    // subclasses need no onFieldChange handling.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.startButton = startButton;
    this.closeIcon = closeIcon;
    this.backgroundImage = backgroundImage;
    this.nextLayout = nextLayout;
    this.nextText = nextText;
    this.nextDescText = nextDescText;
    this.nextTitleText = nextTitleText;
    this.numText = numText;
    this.resultText = resultText;
    this.rewardText = rewardText;
    this.rightText = rightText;
  }
}
