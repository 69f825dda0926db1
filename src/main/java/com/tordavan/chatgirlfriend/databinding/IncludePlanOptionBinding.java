/*
 * Exposes the plan option row's inner layoutPlan ConstraintLayout and rbSelect RadioButton as
 * fields over a ConstraintLayout root. Both inflate overloads pass through bind, which looks up
 * layoutPlan before rbSelect and throws for the first one absent, so a binding exists only with
 * both views in hand.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_plan_option.xml.
 */
public final class IncludePlanOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutPlan;

    @NonNull
    public final RadioButton rbSelect;

    public IncludePlanOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutPlan,
            @NonNull RadioButton rbSelect) {
        this.rootView = rootView;
        this.layoutPlan = layoutPlan;
        this.rbSelect = rbSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePlanOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; callers add getRoot to a parent themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePlanOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so bind never depends on whether the
        // root is attached; parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.include_plan_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludePlanOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutPlan;
            ConstraintLayout layoutPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlan == null) {
                break missingId;
            }

            id = R.id.rbSelect;
            RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
            if (rbSelect == null) {
                break missingId;
            }

            // layoutPlan is a child found by id, separate from the root; the cast requires the
            // root itself to be a ConstraintLayout as well.
            return new IncludePlanOptionBinding((ConstraintLayout) rootView, layoutPlan, rbSelect);
        }
        // With rbSelect absent, id is R.id.rbSelect here and the message ends in id/rbSelect.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
