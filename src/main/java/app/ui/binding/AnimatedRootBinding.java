package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plain holder: a ConstraintLayout root with an animation and a label. b() returns that root.
 */
public final class AnimatedRootBinding implements v4.a_2 {
    public final LottieAnimationView animation;
    public final TextView label;
    public final ConstraintLayout root;

    public AnimatedRootBinding(final ConstraintLayout root, final LottieAnimationView animation, final TextView label) {
        this.root = root;
        this.animation = animation;
        this.label = label;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
