/*
 * Holds direct references to the eight child views of the fragment_toolbar layout: a nav icon, a
 * level text, a progress bar, a pulse Lottie animation, a coins text, two buttons and an action
 * image. Its root is a ConstraintLayout. The inflate overloads build the tree and pass it to bind,
 * which looks each child up by id in declaration order. bind stops at the first id with no view
 * and throws an exception naming it. Every field is public and final, so callers reach the views
 * directly and a binding never points at a different tree.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class FragmentToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView navIcon;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView pulseAnimation;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button onboardingButton;

    @NonNull
    public final ImageView actionButton;

    /**
     * Stores each view as given. The non-null guarantee for these fields rests on bind, since this
     * constructor does no checking.
     */
    public FragmentToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navIcon, @NonNull TextView levelText, @NonNull ProgressBar progressBar, @NonNull LottieAnimationView pulseAnimation, @NonNull TextView coinsText, @NonNull Button firstButton, @NonNull Button onboardingButton, @NonNull ImageView actionButton) {
        this.rootView = rootView;
        this.navIcon = navIcon;
        this.levelText = levelText;
        this.progressBar = progressBar;
        this.pulseAnimation = pulseAnimation;
        this.coinsText = coinsText;
        this.firstButton = firstButton;
        this.onboardingButton = onboardingButton;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so root layout params from XML wait until the caller
        // attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, and the addView step below handles attaching, so the root
        // exists and may be in its parent before bind runs.
        View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolbarBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // The labeled block lets all eight lookups share one failure exit. The id variable always
        // holds the id of the lookup that was last tried.
        missingId: {
            id = R.id.navIcon;
            ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
            if (navIcon == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pulseAnimation;
            LottieAnimationView pulseAnimation = ViewBindings.findChildViewById(rootView, id);
            if (pulseAnimation == null) {
                break missingId;
            }

            id = R.id.coinsText;
            TextView coinsText = ViewBindings.findChildViewById(rootView, id);
            if (coinsText == null) {
                break missingId;
            }

            id = R.id.firstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.onboardingButton;
            Button onboardingButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingButton == null) {
                break missingId;
            }

            id = R.id.actionButton;
            // actionButton is held as an ImageView, not a Button. If the view with this id is not
            // an ImageView, the assignment throws ClassCastException instead of the missing-id
            // exception.
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast. Another root class throws
            // ClassCastException only after all eight lookups pass.
            return new FragmentToolbarBinding((ConstraintLayout) rootView, navIcon, levelText, progressBar, pulseAnimation, coinsText, firstButton, onboardingButton, actionButton);
        }
        // For example, if the first five views exist but firstButton does not, id is
        // R.id.firstButton here, and onboardingButton and actionButton are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
