/*
 * Holds ready-made references to a ConstraintLayout root and the Lottie animation and title
 * TextView inside it, so callers reach the views without lookups; getRoot returns that root to
 * whatever hosts the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedTitleBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public AnimatedTitleBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.animationView = lottieAnimationView;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
