/*
 * Stores final references to a progress layout's views: animation, title, action button, icon,
 * progress bar, subtitle and caption. The constructor fixes them, and the subclass reads them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageButton actionButton;

  public final LottieAnimationView animation;

  public final TextView captionText;

  public final ImageView icon;

  /**
   * The progress bar view. This class sets no progress or range on it.
   */
  public final ProgressBar progress;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressButtonBindingBase(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animation, TextView titleText, ImageButton actionButton, ImageView icon,
      ProgressBar progress, TextView subtitleText, TextView captionText) {
    // The 0 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 0);
    this.animation = animation;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.icon = icon;
    this.progress = progress;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }
}
