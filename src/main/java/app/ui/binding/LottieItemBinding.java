package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a ConstraintLayout root, an animation and a count label. b() returns the root.
 */
public final class LottieItemBinding implements v4.a_2 {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  public final TextView tvCount;

  public LottieItemBinding(ConstraintLayout rootView,
      LottieAnimationView animation, TextView tvCount) {
    this.rootView = rootView;
    this.animation = animation;
    this.tvCount = tvCount;
  }

  @Override
  public final View b() {
    return rootView;
  }
}
