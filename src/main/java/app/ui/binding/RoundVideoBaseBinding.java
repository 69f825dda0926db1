/*
 * Abstract data-binding base for a round video view. It keeps a Lottie animation, a placeholder
 * image, a ProgressView and a media3 PlayerView for its subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.ProgressView;

public abstract class RoundVideoBaseBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final ImageView ivPlaceholder;

  public final ProgressView progressView;

  public final PlayerView roundVideoView;

  public RoundVideoBaseBinding(Object _bindingComponent, View _root,
      LottieAnimationView animation, ImageView ivPlaceholder, ProgressView progressView,
      PlayerView roundVideoView) {
    // No observable local fields are declared to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.animation = animation;
    this.ivPlaceholder = ivPlaceholder;
    this.progressView = progressView;
    this.roundVideoView = roundVideoView;
  }
}
