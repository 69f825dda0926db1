/*
 * Wraps the title bar with a back button, exposing its title TextView and backButton ImageButton
 * over a ConstraintLayout root. Each inflate overload reaches bind, which resolves title and then
 * backButton and throws for the first missing one, so a returned binding has both views.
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
 * View binding for res/layout/include_title_back_bar.xml.
 */
public final class IncludeTitleBackBarBinding implements ViewBinding {
    /**
     * getRoot returns this field, which is the exact view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton backButton;

    public IncludeTitleBackBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull ImageButton backButton) {
        this.rootView = rootView;
        this.title = title;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTitleBackBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root; attaching is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTitleBackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is honoured by the addView call below, not by the inflater, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_title_back_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeTitleBackBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.backButton;
            // A view at this id of a type other than ImageButton throws ClassCastException on this
            // assignment.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast fails.
            return new IncludeTitleBackBarBinding((ConstraintLayout) rootView, title, backButton);
        }
        // With only backButton absent, the message ends in id/backButton.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
