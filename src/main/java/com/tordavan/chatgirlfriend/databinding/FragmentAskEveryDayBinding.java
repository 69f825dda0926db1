/*
 * Gives typed access to a back image button and two AppCompat buttons on one screen layout.
 * inflate creates the tree from the layout resource, and bind resolves the three views under the
 * root in a fixed order, stopping at the first absent one. The resulting object holds plain view
 * references; it adds no listeners and keeps no other state.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_ask_every_day.xml.
 * The layout also holds the views the inflater in the screen package checks.
 */
public final class FragmentAskEveryDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final AppCompatButton once;

    @NonNull
    public final AppCompatButton why;

    public FragmentAskEveryDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull AppCompatButton once,
            @NonNull AppCompatButton why) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.once = once;
        this.why = why;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAskEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAskEveryDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching and then attaching explicitly gives one path into bind,
        // whether or not the caller wants the view added to parent.
        View root = inflater.inflate(R.layout.fragment_ask_every_day, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentAskEveryDayBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides the error: if once and why are both absent, the message
        // names once.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.once;
            AppCompatButton once = ViewBindings.findChildViewById(rootView, id);
            if (once == null) {
                break missingId;
            }

            id = R.id.why;
            AppCompatButton why = ViewBindings.findChildViewById(rootView, id);
            if (why == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three views were found, so a
            // missing child is reported before a wrong root class.
            return new FragmentAskEveryDayBinding((ConstraintLayout) rootView, btnBack, once, why);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
