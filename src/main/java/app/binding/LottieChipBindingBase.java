/*
 * Holds final references to an action bar binding, an animation view, a chip group and two text
 * views. The constructor sets them once, and the subclass uses them during rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LottieChipBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is a nested binding, not a view. Its visibility and rebinds go through its own methods.
   */
  public final ActionBarBinding actionBar;

  public final LottieAnimationView animation;

  public final ChipGroup chipGroup;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LottieChipBindingBase(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, LottieAnimationView animation, ChipGroup chipGroup,
      TextView subtitleText, TextView titleText) {
    // The 1 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 1);
    this.actionBar = actionBar;
    this.animation = animation;
    this.chipGroup = chipGroup;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
