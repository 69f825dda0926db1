/*
 * Binds the XP animation overlay: a tvPlusXp TextView, the ivXPAnimationBackground ImageView and a
 * Lottie LottieAnimationView named animationHearts, all under a ConstraintLayout root. Both
 * inflate overloads reach bind, which resolves the three ids in that order and builds the binding
 * only when all are present; the first absent one is named in a NullPointerException.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_xp_animation.xml.
 */
public final class IncludeXpAnimationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPlusXp;

    @NonNull
    public final ImageView ivXPAnimationBackground;

    @NonNull
    public final LottieAnimationView animationHearts;

    public IncludeXpAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPlusXp,
            @NonNull ImageView ivXPAnimationBackground,
            @NonNull LottieAnimationView animationHearts) {
        this.rootView = rootView;
        this.tvPlusXp = tvPlusXp;
        this.ivXPAnimationBackground = ivXPAnimationBackground;
        this.animationHearts = animationHearts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeXpAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeXpAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the addView below does so only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_xp_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeXpAnimationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvPlusXp;
            TextView tvPlusXp = ViewBindings.findChildViewById(rootView, id);
            if (tvPlusXp == null) {
                break missingId;
            }

            id = R.id.ivXPAnimationBackground;
            // Checked after tvPlusXp, so with both missing the message names tvPlusXp.
            ImageView ivXPAnimationBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivXPAnimationBackground == null) {
                break missingId;
            }

            id = R.id.animationHearts;
            // A view at this id that is not a LottieAnimationView throws ClassCastException here,
            // outside the missing-view path.
            LottieAnimationView animationHearts = ViewBindings.findChildViewById(rootView, id);
            if (animationHearts == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the inflated tree.
            return new IncludeXpAnimationBinding((ConstraintLayout) rootView,
                    tvPlusXp,
                    ivXPAnimationBackground,
                    animationHearts);
        }
        // With only animationHearts absent, the message ends in id/animationHearts.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
