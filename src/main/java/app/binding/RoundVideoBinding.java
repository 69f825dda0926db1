/*
 * View binding holding two RoundVideoWithProgressView references, both given by the caller:
 * rootLayout, which getRoot returns, and roundVideo. It does no lookups of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.RoundVideoWithProgressView;

public final class RoundVideoBinding implements ViewBinding {
   @NonNull
   public final RoundVideoWithProgressView rootLayout;

   @NonNull
   public final RoundVideoWithProgressView roundVideo;

   public RoundVideoBinding(@NonNull RoundVideoWithProgressView rootLayout,
         @NonNull RoundVideoWithProgressView roundVideo) {
      this.rootLayout = rootLayout;
      this.roundVideo = roundVideo;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
