/*
 * Holds direct references to the seven child views of the fragment_special_character layout: an
 * icon, caption, title and subtitle texts, a Lottie animation, an action button and a circular
 * progress bar, under a LinearLayout root. The inflate overloads create the tree and hand its root
 * to bind. bind fetches each child by id in declaration order, and the first one it cannot find
 * stops the rest and ends in an exception naming that id. Callers use the public final fields
 * directly, so each binding stays tied to one inflated tree.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class FragmentSpecialCharacterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LottieAnimationView animationPremium;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ProgressBar progressCircular;

    public FragmentSpecialCharacterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView captionText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LottieAnimationView animationPremium, @NonNull AppCompatButton actionButton, @NonNull ProgressBar progressCircular) {
        this.rootView = rootView;
        this.icon = icon;
        this.captionText = captionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationPremium = animationPremium;
        this.actionButton = actionButton;
        this.progressCircular = progressCircular;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpecialCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so XML layout params on
        // the root are not applied until the root is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpecialCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, then adds the root by hand when asked. Either way the
        // root is bound after it exists, so lookups work whether or not it has a parent.
        View root = inflater.inflate(R.layout.fragment_special_character, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecialCharacterBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // The labeled block gives all seven lookups one shared exit. After a break, the lookups
        // that follow are not tried, so only the first missing id is ever reported.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.animationPremium;
            // If a view with this id exists but is of another class, the assignment throws
            // ClassCastException rather than reaching the missing-id path.
            LottieAnimationView animationPremium = ViewBindings.findChildViewById(rootView, id);
            if (animationPremium == null) {
                break missingId;
            }

            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.progressCircular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }
            return new FragmentSpecialCharacterBinding((LinearLayout) rootView, icon, captionText, titleText, subtitleText, animationPremium, actionButton, progressCircular);
        }
        // If only progressCircular is absent, six lookups succeed, id ends as
        // R.id.progressCircular, and the exception text names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
