/*
 * Exposes typed views of a character details screen: an included title bar bound through
 * IncludeBackTitleBarBinding, three images, a chip group, and eight text views for title, status,
 * bio, character, interests and about content. inflate produces the tree and hands its root to
 * bind. bind looks up thirteen children in a fixed order, binding the included bar first, and
 * throws on the first id that is absent. The finished object only holds final references for
 * callers to read; it sets no content.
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

import com.google.android.material.chip.ChipGroup;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_character_details.xml.
 */
public final class FragmentCharacterDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding made from the actionBar view, not the view itself.
     */
    @NonNull
    public final IncludeBackTitleBarBinding actionBar;

    /**
     * leftIcon and titleText are looked up against this screen's root, not through actionBar.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvBioTitle;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final TextView tvCharacter;

    @NonNull
    public final TextView tvInterestsTitle;

    /**
     * Only the group is bound; this class references no chips inside it.
     */
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView aboutContent;

    public FragmentCharacterDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeBackTitleBarBinding actionBar,
            @NonNull ImageView leftIcon,
            @NonNull TextView titleText,
            @NonNull ImageView ivMore,
            @NonNull ImageView deleteIv,
            @NonNull TextView statusTitle,
            @NonNull TextView tvStatus,
            @NonNull TextView tvBioTitle,
            @NonNull TextView tvBio,
            @NonNull TextView tvCharacter,
            @NonNull TextView tvInterestsTitle,
            @NonNull ChipGroup chipGroup,
            @NonNull TextView aboutContent) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.ivMore = ivMore;
        this.deleteIv = deleteIv;
        this.statusTitle = statusTitle;
        this.tvStatus = tvStatus;
        this.tvBioTitle = tvBioTitle;
        this.tvBio = tvBio;
        this.tvCharacter = tvCharacter;
        this.tvInterestsTitle = tvInterestsTitle;
        this.chipGroup = chipGroup;
        this.aboutContent = aboutContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching happens afterwards through addView,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_character_details, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentCharacterDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup; a layout missing both tvBio and chipGroup reports
        // tvBio, which comes earlier in this sequence.
        missingId: {
            id = R.id.actionBar;
            // Looked up as a plain View so it can be handed to IncludeBackTitleBarBinding.bind;
            // the null check comes first, so that call only ever gets a found view.
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // Bound before any other child is searched, so this nested bind has already run even
            // if a later id here turns out to be missing.
            IncludeBackTitleBarBinding actionBar = IncludeBackTitleBarBinding.bind(actionBarView);

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.deleteIv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.statusTitle;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvBioTitle;
            TextView tvBioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBioTitle == null) {
                break missingId;
            }

            id = R.id.tvBio;
            TextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }

            id = R.id.tvCharacter;
            TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvCharacter == null) {
                break missingId;
            }

            id = R.id.tvInterestsTitle;
            TextView tvInterestsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestsTitle == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            // The generic lookup casts to the variable's type, so if this id sits on a view that
            // is not a ChipGroup, ClassCastException is thrown here instead of the missing-view
            // error below.
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.aboutContent;
            TextView aboutContent = ViewBindings.findChildViewById(rootView, id);
            if (aboutContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all thirteen children were found.
            return new FragmentCharacterDetailsBinding((ConstraintLayout) rootView,
                    actionBar,
                    leftIcon,
                    titleText,
                    ivMore,
                    deleteIv,
                    statusTitle,
                    tvStatus,
                    tvBioTitle,
                    tvBio,
                    tvCharacter,
                    tvInterestsTitle,
                    chipGroup,
                    aboutContent);
        }
        // For a missing chipGroup, the message is the fixed prefix followed by that id's full
        // resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
