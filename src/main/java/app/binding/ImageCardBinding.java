/*
 * Abstract data-binding base for a layout holding an included action bar binding, a Lottie
 * animation, an ImageView, an ImageButton and a ShapeableImageView; one observable local field is
 * declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ActionBarBinding actionBar;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final ImageButton button;
    public final ShapeableImageView image;

    /**
     * Arguments map positionally: the plain ImageView goes to imageView, the ImageButton to button
     * and the ShapeableImageView to image.
     */
    public ImageCardBinding(DataBindingComponent dataBindingComponent, View view, ActionBarBinding actionBarBinding, LottieAnimationView lottieAnimationView, ImageView imageView2, ImageButton imageButton, ShapeableImageView shapeableImageView) {
        super(dataBindingComponent, view, 1);
        this.actionBar = actionBarBinding;
        this.animationView = lottieAnimationView;
        this.imageView = imageView2;
        this.button = imageButton;
        this.image = shapeableImageView;
    }
}
