package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import v4.RootHolder;

/**
 * Holder for a FrameLayout that wraps one avatar image. getRoot returns the frame.
 */
public final class FrameAvatarBinding implements RootHolder {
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
