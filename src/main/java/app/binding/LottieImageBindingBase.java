/*
 * Stores final references to an animation view, an icon and a title text. They are set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LottieImageBindingBase extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final ImageView icon;

  public final TextView titleText;

  public LottieImageBindingBase(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animation, ImageView icon, TextView titleText) {
    // The 0 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 0);
    this.animation = animation;
    this.icon = icon;
    this.titleText = titleText;
  }
}
