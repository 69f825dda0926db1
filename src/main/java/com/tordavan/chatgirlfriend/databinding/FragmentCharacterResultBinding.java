/*
 * Gives typed access to a character result screen that combines an included top bar, an icon,
 * title texts, a Lottie animation, a chip group, several profile text views and an included
 * footer. Both inflate overloads end in bind, which checks thirteen children in order and binds
 * the two included layouts through their own binding classes. The first id it cannot find stops
 * everything with a NullPointerException naming that id. bind therefore returns a binding only
 * when every child was found.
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
import com.google.android.material.chip.ChipGroup;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_character_result.xml.
 */
public final class FragmentCharacterResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested IncludeTitleBackBarBinding, which is a different class from the
     * IncludeBackTitleBarBinding used on the details screen.
     */
    @NonNull
    public final IncludeTitleBackBarBinding actionBar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Only the view reference is kept; nothing here loads or plays an animation on it.
     */
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView origin;

    @NonNull
    public final TextView aboutMe;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvCharacter;

    @NonNull
    public final TextView tvBio;

    /**
     * The nested binding for the footer include, which is bound last of all the children.
     */
    @NonNull
    public final IncludeXpAnimationBinding footer;

    /**
     * Public and unchecked: arguments must follow the field order, and the annotations do not stop
     * null at runtime.
     */
    public FragmentCharacterResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeTitleBackBarBinding actionBar,
            @NonNull ImageView icon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LottieAnimationView animation,
            @NonNull TextView labelThree,
            @NonNull TextView origin,
            @NonNull TextView aboutMe,
            @NonNull ChipGroup chipGroup,
            @NonNull TextView tvStatus,
            @NonNull TextView tvCharacter,
            @NonNull TextView tvBio,
            @NonNull IncludeXpAnimationBinding footer) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animation = animation;
        this.labelThree = labelThree;
        this.origin = origin;
        this.aboutMe = aboutMe;
        this.chipGroup = chipGroup;
        this.tvStatus = tvStatus;
        this.tvCharacter = tvCharacter;
        this.tvBio = tvBio;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharacterResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCharacterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params only; the view joins it through the addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_character_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; with null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentCharacterResultBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the thirteen lookups; a layout missing both origin and
        // tvBio reports origin, which is checked earlier.
        missingId: {
            id = R.id.actionBar;
            // Looked up as a plain View because it is passed to IncludeTitleBackBarBinding.bind
            // rather than stored directly.
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // This nested bind runs before any other child is searched, so it has already run even
            // if a later id is missing.
            IncludeTitleBackBarBinding actionBar = IncludeTitleBackBarBinding.bind(actionBarView);

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            id = R.id.animation;
            // The generic lookup casts to the variable's type, so if this id sits on a view that
            // is not a LottieAnimationView, ClassCastException is thrown here.
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.origin;
            TextView origin = ViewBindings.findChildViewById(rootView, id);
            if (origin == null) {
                break missingId;
            }

            id = R.id.aboutMe;
            TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
            if (aboutMe == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvCharacter;
            TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvCharacter == null) {
                break missingId;
            }

            id = R.id.tvBio;
            TextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }

            id = R.id.footer;
            // Checked last, so a missing footer is reported only after the actionBar binding was
            // built and the other eleven children were found.
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            IncludeXpAnimationBinding footer = IncludeXpAnimationBinding.bind(footerView);

            // The root is cast to ConstraintLayout only after every child was found, so a missing
            // child is reported before a wrong root class.
            return new FragmentCharacterResultBinding((ConstraintLayout) rootView,
                    actionBar,
                    icon,
                    titleText,
                    subtitleText,
                    animation,
                    labelThree,
                    origin,
                    aboutMe,
                    chipGroup,
                    tvStatus,
                    tvCharacter,
                    tvBio,
                    footer);
        }
        // getResourceName gives the id's full package:type/entry name, which is appended to the
        // fixed prefix of the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
