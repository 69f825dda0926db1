/*
 * Stores final references to the views of a layout with an animation, title, subtitle, chip group,
 * icon, four labels and two nested bindings. Everything is fixed in the constructor and read by
 * the subclass during its rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChipTextBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A nested binding rather than a view. The subclass drives its visibility and rebinds through
   * it.
   */
  public final ActionBarBinding actionBar;

  public final LottieAnimationView animation;

  public final ChipGroup chipGroup;

  public final ImageView icon;

  /**
   * A nested binding whose pending state is folded into the subclass's hasPendingBindings.
   */
  public final LottieImageBindingBase footer;

  public final TextView labelFour;

  public final TextView labelOne;

  public final TextView labelThree;

  public final TextView labelTwo;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChipTextBindingBase(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, LottieAnimationView animation, TextView titleText,
      TextView subtitleText, ChipGroup chipGroup, ImageView icon, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, LottieImageBindingBase footer) {
    // The 2 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 2);
    this.actionBar = actionBar;
    this.animation = animation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.footer = footer;
  }
}
