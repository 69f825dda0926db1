/*
 * Holds a caller-supplied ConstraintLayout root with its Lottie animation view and count TextView,
 * and getRoot returns that root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  public final TextView tvCount;

  /**
   * Views are stored as given with no null check, so a missing view shows up only when a caller
   * uses the field.
   */
  public LottieItemBinding(ConstraintLayout rootView,
      LottieAnimationView animation, TextView tvCount) {
    this.rootView = rootView;
    this.animation = animation;
    this.tvCount = tvCount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
