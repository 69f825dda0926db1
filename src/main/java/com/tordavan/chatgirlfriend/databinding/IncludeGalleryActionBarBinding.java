/*
 * Wraps a ConstraintLayout bar with an ImageButton, a title TextView and an icon ImageView.
 * inflate loads R.layout.include_gallery_action_bar and passes the tree to bind. bind checks
 * actionButton, actionTitle and actionIcon in that order and then builds the holder, throwing on
 * the first absent one. rootView is private and is reached through getRoot.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_gallery_action_bar.xml.
 */
public final class IncludeGalleryActionBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is an ImageButton, while actionIcon is a plain ImageView; each layout view must match
     * its declared type, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final ImageView actionIcon;

    public IncludeGalleryActionBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton actionButton,
            @NonNull TextView actionTitle,
            @NonNull ImageView actionIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionTitle = actionTitle;
        this.actionIcon = actionIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeGalleryActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeGalleryActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false; the parent, if present, only helps build the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.include_gallery_action_bar, parent, false);
        if (attachToParent) {
            // Calling with attachToParent set to true and a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeGalleryActionBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first check, so if every view is missing, actionButton is the one reported.
            id = R.id.actionButton;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.actionTitle;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a ConstraintLayout for
            // the cast to succeed.
            return new IncludeGalleryActionBarBinding((ConstraintLayout) rootView,
                    actionButton,
                    actionTitle,
                    actionIcon);
        }
        // Example: if actionIcon alone is absent, the first two checks pass, id stays
        // R.id.actionIcon, and the message ends with package:id/actionIcon.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
