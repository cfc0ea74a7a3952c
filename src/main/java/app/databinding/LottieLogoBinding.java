/*
 * Typed base holding one Lottie animation view for a logo layout, set by the subclass constructor
 * with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LottieLogoBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView logoAnimation;

  public LottieLogoBinding(Object _bindingComponent, View _root,
      com.airbnb.lottie.LottieAnimationView logoAnimation) {
    super(_bindingComponent, _root, 0);
    this.logoAnimation = logoAnimation;
  }
}
