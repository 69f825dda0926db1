/*
 * Holds a ConstraintLayout bar with a title TextView, a divider typed as plain View, and an
 * ImageButton. inflate loads R.layout.include_chat_action_bar and passes it to bind. bind verifies
 * titleText, divider and switchButton in that order and only then builds the holder. The root
 * field is private and is exposed through getRoot.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_chat_action_bar.xml.
 */
public final class IncludeChatActionBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * This is typed as plain View, so any kind of view with this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton switchButton;

    public IncludeChatActionBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull View divider,
            @NonNull ImageButton switchButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.switchButton = switchButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and attaching is handled separately on the next lines.
        View root = inflater.inflate(R.layout.include_chat_action_bar, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeChatActionBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order titleText, divider, switchButton decides which id appears in the error
            // when more than one is missing.
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.switchButton;
            ImageButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; a different root type
            // throws ClassCastException.
            return new IncludeChatActionBarBinding((ConstraintLayout) rootView,
                    titleText,
                    divider,
                    switchButton);
        }
        // Example: if divider is absent, titleText passes and id stays R.id.divider, so the
        // message ends with that name in package:id/divider form.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
