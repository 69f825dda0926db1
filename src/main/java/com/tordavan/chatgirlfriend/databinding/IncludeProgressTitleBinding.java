/*
 * Binds the progress title bar, exposing its titleText TextView and nextButton AppCompatButton
 * over a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves titleText
 * first, then nextButton, and constructs the binding only after both succeed.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_progress_title.xml.
 */
public final class IncludeProgressTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton nextButton;

    public IncludeProgressTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProgressTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so nothing is attached and the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProgressTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, which lets the flag be handled below in
        // one place; a null parent with a true flag throws at addView.
        View root = inflater.inflate(R.layout.include_progress_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeProgressTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.nextButton;
            // findChildViewById is generic, so a view at this id that is not an AppCompatButton or
            // subclass throws ClassCastException on this assignment instead of reaching the
            // missing-view path.
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new IncludeProgressTitleBinding((ConstraintLayout) rootView, titleText, nextButton);
        }
        // Only the first missing view is reported: with titleText absent, nextButton is never
        // checked.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
