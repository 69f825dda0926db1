package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import viewbinding.ButtonHolder;

/**
 * A plain holder of three views with no dirty-flag tracking. getRoot returns the layout given to
 * the constructor.
 */
public final class ConstraintLottieBinding implements ButtonHolder {
  public final ConstraintLayout root;

  public final LottieAnimationView animation;

  public final TextView titleText;

  public ConstraintLottieBinding(ConstraintLayout root,
      LottieAnimationView animation, TextView titleText) {
    this.root = root;
    this.animation = animation;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
