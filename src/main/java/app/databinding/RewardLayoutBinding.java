/*
 * Typed base for a reward row that keeps its root ConstraintLayout and two text views, the reward
 * text and the name text. The subclass constructor assigns each once, in that parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RewardLayoutBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView rewardText;

  @NonNull
  public final android.widget.TextView nameText;

  public RewardLayoutBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, 
      android.widget.TextView rewardText, 
      android.widget.TextView nameText) {
    // The zero local field count registers no observed fields for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.rewardText = rewardText;
    this.nameText = nameText;
  }
}
