/*
 * Stores final references to a panel with an action bar binding, an animation, a header, an icon
 * and four sliders, each paired with a label. The constructor takes sliders one through four and
 * then labels one through four. The fields keep that pairing by name only.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A nested binding rather than a view. Subclasses drive its visibility and rebinds.
   */
  public final ActionBarBinding actionBar;

  public final LottieAnimationView animation;

  public final TextView headerText;

  public final ImageView icon;

  public final TextView labelFour;

  public final TextView labelOne;

  public final TextView labelThree;

  public final TextView labelTwo;

  /**
   * The sliders are plain SeekBar references. No range, progress or listener is set here.
   */
  public final SeekBar sliderFour;

  public final SeekBar sliderOne;

  public final SeekBar sliderThree;

  public final SeekBar sliderTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  public SeekBarBindingBase(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, LottieAnimationView animation, TextView headerText, ImageView icon,
      SeekBar sliderOne, SeekBar sliderTwo, SeekBar sliderThree, SeekBar sliderFour,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
    // The 1 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 1);
    this.actionBar = actionBar;
    this.animation = animation;
    this.headerText = headerText;
    this.icon = icon;
    this.sliderOne = sliderOne;
    this.sliderTwo = sliderTwo;
    this.sliderThree = sliderThree;
    this.sliderFour = sliderFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
