package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import databinding.BindingComponent;
import databinding.DataBindingHelper;

/**
 * Used as the footer include type by other bindings. It holds an animation, an icon and a title,
 * with no local fields.
 */
public abstract class LottieImageBindingBase extends DataBindingHelper {
  public final LottieAnimationView animation;

  public final ImageView icon;

  public final TextView titleText;

  public LottieImageBindingBase(BindingComponent bindingComponent, View root,
      LottieAnimationView animation, ImageView icon, TextView titleText) {
    super(root, 0, bindingComponent);
    this.animation = animation;
    this.icon = icon;
    this.titleText = titleText;
  }
}
