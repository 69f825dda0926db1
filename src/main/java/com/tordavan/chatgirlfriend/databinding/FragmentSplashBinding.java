/*
 * Holds direct references to the Lottie animation and percentage text view of the fragment_splash
 * layout under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * finds both children by id. bind returns a binding only when both are present and otherwise
 * throws, naming the missing id.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView percentageTextView;

    /**
     * Keeps the root and both children as final fields, with no checks beyond what bind already
     * did.
     */
    public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animation, @NonNull TextView percentageTextView) {
        this.rootView = rootView;
        this.animation = animation;
        this.percentageTextView = percentageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params take effect only once a caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params. When attachToParent is true the root is added by
        // hand, and then bind runs on it.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // The animation field is filled from the circular_lottie id, and percentageTextView
            // from percentage_text_view.
            id = R.id.circular_lottie;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.percentage_text_view;
            TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
            if (percentageTextView == null) {
                break missingId;
            }
            return new FragmentSplashBinding((ConstraintLayout) rootView, animation, percentageTextView);
        }
        // If circular_lottie is missing, the second lookup never runs, and the error names
        // circular_lottie even when percentage_text_view is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
