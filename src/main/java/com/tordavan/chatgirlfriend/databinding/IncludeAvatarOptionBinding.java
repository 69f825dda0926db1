/*
 * Holds the views of an avatar option layout: a ConstraintLayout root, a name TextView, an avatar
 * ImageView, and a select view typed as plain View. inflate loads R.layout.include_avatar_option,
 * and bind checks nameText, avatar and selectButton in that order before calling the constructor.
 * rootView is private here, so callers reach the root only through getRoot.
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

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_avatar_option.xml.
 */
public final class IncludeAvatarOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatar;

    /**
     * This is declared as View, so any widget carrying this id passes the lookup; code needing
     * widget-specific methods has to cast it.
     */
    @NonNull
    public final View selectButton;

    public IncludeAvatarOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nameText,
            @NonNull ImageView avatar,
            @NonNull View selectButton) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.avatar = avatar;
        this.selectButton = selectButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAvatarOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAvatarOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, and the optional attach is done by hand just after.
        View root = inflater.inflate(R.layout.include_avatar_option, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeAvatarOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout lacking every view reports nameText.
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.selectButton;
            View selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            // The cast needs the included layout's root to be a ConstraintLayout.
            return new IncludeAvatarOptionBinding((ConstraintLayout) rootView,
                    nameText,
                    avatar,
                    selectButton);
        }
        // Example: with nameText and avatar present but selectButton absent, id ends at
        // R.id.selectButton, and the message ends in package:id/selectButton.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
