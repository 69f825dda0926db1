/*
 * View binding keeping a FrameLayout root and a Material Components ShapeableImageView, both
 * supplied by the caller. getRoot returns the FrameLayout, and callers reach the image through its
 * public field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   @NonNull
   public final ShapeableImageView shapeImage;

   public ShapeImageBinding(@NonNull FrameLayout rootLayout,
         @NonNull ShapeableImageView shapeImage) {
      this.rootLayout = rootLayout;
      this.shapeImage = shapeImage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
