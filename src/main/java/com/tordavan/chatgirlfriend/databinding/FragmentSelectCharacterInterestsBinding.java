/*
 * Binds the fragment_select_character_interests layout under a LinearLayout root: an included
 * action bar, title and subtitle texts, a Material ChipGroup and a Lottie animation view. inflate
 * creates the tree and passes its root to bind. bind finds each child by id in order and wraps the
 * action bar include in LayoutActionBarTitleBinding. It returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.tordavan.chatgirlfriend.R;

public final class FragmentSelectCharacterInterestsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding; the action bar's inner views are reached through it, not through fields of
     * this class.
     */
    @NonNull
    public final LayoutActionBarTitleBinding actionBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The container for chips; bind only finds it and adds no chips itself.
     */
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LottieAnimationView animation;

    public FragmentSelectCharacterInterestsBinding(@NonNull LinearLayout rootView, @NonNull LayoutActionBarTitleBinding actionBar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ChipGroup chipGroup, @NonNull LottieAnimationView animation) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.chipGroup = chipGroup;
        this.animation = animation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectCharacterInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectCharacterInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; if attachToParent is true the root
        // is added below, and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_select_character_interests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectCharacterInterestsBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // Built before titleText is searched; if this nested bind throws, the later ids are
            // never checked.
            LayoutActionBarTitleBinding actionBar = LayoutActionBarTitleBinding.bind(actionBarView);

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

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            // The ids actionBar and animation also appear in fragment_relationship, but each bind
            // searches only the root it is given.
            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or ClassCastException is thrown here.
            return new FragmentSelectCharacterInterestsBinding((LinearLayout) rootView, actionBar, titleText, subtitleText, chipGroup, animation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
