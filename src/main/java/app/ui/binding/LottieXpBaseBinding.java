package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the XP animation overlay. Unlike the other bases it declares no sBindingVersion, and it
 * passes 0 to ViewDataBinding.
 */
public abstract class LottieXpBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationHearts;
    public final ImageView xpAnimationBackground;
    public final TextView plusXpText;

    public LottieXpBaseBinding(Object bindingComponent, View root, LottieAnimationView animationHearts, ImageView xpAnimationBackground, TextView plusXpText) {
        super((Object)bindingComponent, root, 0);
        this.animationHearts = animationHearts;
        this.xpAnimationBackground = xpAnimationBackground;
        this.plusXpText = plusXpText;
    }
}
