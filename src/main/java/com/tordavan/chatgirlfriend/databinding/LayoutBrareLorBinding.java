/*
 * Binds the layout_brare_lor view tree: a FrameLayout root with two LinearLayouts, a TextView and
 * a plain View, each required. inflate builds the tree and calls bind; bind looks the four
 * children up in a fixed order and builds the holder only when all are found. Callers keep the
 * returned object and read its final fields instead of repeating findViewById calls.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class LayoutBrareLorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout clickArea;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View divider;

    public LayoutBrareLorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout clickArea, @NonNull TextView textView, @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.clickArea = clickArea;
        this.textView = textView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBrareLorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrareLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Both inflate paths end here; the root handed to bind is the inflated layout itself,
        // since the parent is joined by addView only afterwards.
        View root = inflater.inflate(R.layout.layout_brare_lor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBrareLorBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.clickArea;
            LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // divider is typed as View, so a view of any class with this id passes the lookup.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new LayoutBrareLorBinding((FrameLayout) rootView, container, clickArea, textView, divider);
        }
        // Reached only by a break, with id still holding the id that failed, so the first missing
        // view in lookup order is reported: with clickArea and divider both absent, the message
        // names clickArea.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
