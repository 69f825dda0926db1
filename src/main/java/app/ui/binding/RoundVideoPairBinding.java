/*
 * Plain holder for a round video view layout: bind casts the given root and stores it in both
 * fields, and getRoot returns the first field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.RoundVideoWithProgressView;


public final class RoundVideoPairBinding implements ViewBinding {
   public final RoundVideoWithProgressView firstVideo;
   public final RoundVideoWithProgressView secondVideo;

   public RoundVideoPairBinding(RoundVideoWithProgressView firstVideo, RoundVideoWithProgressView secondVideo) {
      this.firstVideo = firstVideo;
      this.secondVideo = secondVideo;
   }

   @Override
   public final View getRoot() {
      return this.firstVideo;
   }

   /**
    * The layout's root is the video view itself and carries an id, so both fields are that view.
    */
   public static RoundVideoPairBinding bind(View rootView) {
      // A null root fails at once, with a message naming the parameter.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the root is any other view type.
      RoundVideoWithProgressView secondVideo = (RoundVideoWithProgressView) rootView;
      return new RoundVideoPairBinding((RoundVideoWithProgressView) rootView, secondVideo);
   }
}
