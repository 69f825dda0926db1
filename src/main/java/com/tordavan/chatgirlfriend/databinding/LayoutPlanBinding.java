/*
 * Gives typed access to a plan row: a FrameLayout root with a LinearLayout container, a CheckBox
 * and three TextViews for title, period and price. inflate creates the views from
 * R.layout.layout_plan and passes the root to bind, which resolves the five children by id one
 * after another. The object it returns holds no state beyond these final view references.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class LayoutPlanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout planContainer;

    @NonNull
    public final CheckBox planCheck;

    @NonNull
    public final TextView planTitle;

    @NonNull
    public final TextView planPeriod;

    @NonNull
    public final TextView planPrice;

    public LayoutPlanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout planContainer, @NonNull CheckBox planCheck, @NonNull TextView planTitle, @NonNull TextView planPeriod, @NonNull TextView planPrice) {
        this.rootView = rootView;
        this.planContainer = planContainer;
        this.planCheck = planCheck;
        this.planTitle = planTitle;
        this.planPeriod = planPeriod;
        this.planPrice = planPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build layout parameters for the
     * root out of its XML attributes.
     */
    @NonNull
    public static LayoutPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; the add happens after inflation so bind
        // receives the plan row and not the parent.
        View root = inflater.inflate(R.layout.layout_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.planContainer;
            LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
            if (planContainer == null) {
                break missingId;
            }

            id = R.id.planCheck;
            CheckBox planCheck = ViewBindings.findChildViewById(rootView, id);
            if (planCheck == null) {
                break missingId;
            }

            id = R.id.planTitle;
            TextView planTitle = ViewBindings.findChildViewById(rootView, id);
            if (planTitle == null) {
                break missingId;
            }

            id = R.id.planPeriod;
            TextView planPeriod = ViewBindings.findChildViewById(rootView, id);
            if (planPeriod == null) {
                break missingId;
            }

            id = R.id.planPrice;
            TextView planPrice = ViewBindings.findChildViewById(rootView, id);
            if (planPrice == null) {
                break missingId;
            }
            return new LayoutPlanBinding((FrameLayout) rootView, planContainer, planCheck, planTitle, planPeriod, planPrice);
        }
        // Reached only by a break; if planTitle and planPrice are both absent, planTitle is
        // checked first and is the one named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
