/*
 * Gives typed access to the inflated option row: the container ConstraintLayout, the label
 * TextView and the option View become public fields. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order and builds the binding only when all three exist;
 * otherwise it throws before any binding is made.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_label_option.xml.
 */
public final class IncludeLabelOptionBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot, the same object that bind received as its
     * argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final View option;

    public IncludeLabelOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull TextView label,
            @NonNull View option) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
        this.option = option;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLabelOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLabelOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent still
        // shapes the root's layout params while bind works on the detached tree; addView then
        // attaches it. A true flag with a null parent fails at parent.addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_label_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeLabelOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            // Order decides the error: with container and label both absent, id still holds
            // container when the block is left.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.option;
            View option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; another type throws
            // ClassCastException here.
            return new IncludeLabelOptionBinding((ConstraintLayout) rootView, container, label, option);
        }
        // A layout lacking only option yields a message ending in id/option, the entry part of
        // getResourceName's package:type/entry form.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
