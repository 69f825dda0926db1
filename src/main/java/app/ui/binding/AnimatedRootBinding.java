/*
 * Plain view binding for a ConstraintLayout root holding an animation view and a text label;
 * getRoot returns the stored root without any cast.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedRootBinding implements ViewBinding {
    public final LottieAnimationView animation;
    public final TextView label;
    public final ConstraintLayout root;

    public AnimatedRootBinding(final ConstraintLayout root, final LottieAnimationView animation, final TextView label) {
        this.root = root;
        this.animation = animation;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
