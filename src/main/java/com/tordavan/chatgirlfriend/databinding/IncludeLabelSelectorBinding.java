/*
 * Gives typed access to a two-view row, a label TextView and a selector ImageView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks label and then selector
 * and builds the binding only when both are found.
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
 * View binding for res/layout/include_label_selector.xml.
 */
public final class IncludeLabelSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView selector;

    public IncludeLabelSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView label,
            @NonNull ImageView selector) {
        this.rootView = rootView;
        this.label = label;
        this.selector = selector;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLabelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, and layout attributes on it have
        // no parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLabelSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here so bind runs before the root joins the parent; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_label_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeLabelSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.label;
            // Checked before selector, so a layout lacking both reports label.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.selector;
            // If a view exists at this id but is not an ImageView, the assignment throws
            // ClassCastException rather than taking the missing-view path.
            ImageView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, or the cast throws.
            return new IncludeLabelSelectorBinding((ConstraintLayout) rootView, label, selector);
        }
        // With selector absent, id is R.id.selector here and the message ends in id/selector.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
