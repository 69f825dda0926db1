/*
 * Wraps a ConstraintLayout bar holding a close ImageButton plus a second view found under
 * R.id.indicator. inflate loads R.layout.include_close_bar and passes the tree to bind. bind
 * verifies only closeButton before calling the constructor, and the constructor then looks up the
 * indicator itself from the root.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_close_bar.xml.
 */
public final class IncludeCloseBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    /** The new-photos dot beside the close button. */
    @NonNull
    public final View indicator;

    public IncludeCloseBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        // This lookup uses the root's own findViewById at construction time, outside bind's id
        // checks, so bind's error path never names indicator.
        this.indicator = rootView.findViewById(R.id.indicator);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCloseBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCloseBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the tree; the parent, when given, only supplies the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.include_close_bar, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeCloseBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; the constructor then reads indicator from
            // that same root.
            return new IncludeCloseBarBinding((ConstraintLayout) rootView, closeButton);
        }
        // closeButton is the only id checked here, so any failure message ends in
        // package:id/closeButton.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
