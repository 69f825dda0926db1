/*
 * Abstract data-binding base for a gallery item, holding an included action-bar binding, a Lottie
 * animation, two image views and a share button for the concrete subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class GalleryItemBaseBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view, and the subclass registers it as a
   * contained binding.
   */
  public final AbstractActionBarBinding actionBar;

  public final LottieAnimationView animation;

  public final ImageView ivGalleryItemDefault;

  public final ImageButton btnShareGalleryItem;

  public final ShapeableImageView ivGalleryItem;

  public GalleryItemBaseBinding(Object _bindingComponent, View _root,
      AbstractActionBarBinding actionBar, LottieAnimationView animation,
      ImageView ivGalleryItemDefault, ImageButton btnShareGalleryItem,
      ShapeableImageView ivGalleryItem) {
    // Declares one observable local field to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.actionBar = actionBar;
    this.animation = animation;
    this.ivGalleryItemDefault = ivGalleryItemDefault;
    this.btnShareGalleryItem = btnShareGalleryItem;
    this.ivGalleryItem = ivGalleryItem;
  }
}
