package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holding the six views of the level progress block. LevelProgressBinding supplies them.
 */
public abstract class LevelBaseBinding extends ViewDataBinding {
  /**
   * Level frame of the level progress block
   */
  @NonNull
  public final FrameLayout levelFrame;

  /**
   * Crown image of the level progress block
   */
  @NonNull
  public final ImageView crownIcon;

  /**
   * Progress bar of the level progress block
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Pulse animation of the level progress block
   */
  @NonNull
  public final LottieAnimationView pulseAnimation;

  /**
   * Level text of the level progress block
   */
  @NonNull
  public final TextView levelText;

  /**
   * Ruby text of the level progress block
   */
  @NonNull
  public final TextView rubyText;

  /**
   * Argument order is frame, crown, progress bar, pulse, level text, ruby text. levelText and
   * rubyText share a type, so swapping them compiles and puts each view in the other's field.
   */
  public LevelBaseBinding(Object _bindingComponent, View _root,
      FrameLayout levelFrame, ImageView crownIcon, ProgressBar progressBar,
      LottieAnimationView pulseAnimation, TextView levelText, TextView rubyText) {
    super(_bindingComponent, _root, 0);
    this.levelFrame = levelFrame;
    this.crownIcon = crownIcon;
    this.progressBar = progressBar;
    this.pulseAnimation = pulseAnimation;
    this.levelText = levelText;
    this.rubyText = rubyText;
  }
}
