/*
 * Plain holder pairing a frame layout with the avatar image inside it; getRoot returns the frame,
 * and nothing is bound or checked, so callers must pass views from the matching layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;


public final class FrameAvatarBinding implements ViewBinding {
   public final ShapeableImageView avatarImage;
   public final FrameLayout rootFrame;

   public FrameAvatarBinding(FrameLayout rootFrame, ShapeableImageView avatarImage) {
      this.rootFrame = rootFrame;
      this.avatarImage = avatarImage;
   }

   @Override
   public final View getRoot() {
      return this.rootFrame;
   }
}
