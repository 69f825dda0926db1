/*
 * Holds a constraint layout root with its animation view and title text, all passed in whole.
 * getRoot hands back that root to callers that need the top view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLottieBinding implements ViewBinding {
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
