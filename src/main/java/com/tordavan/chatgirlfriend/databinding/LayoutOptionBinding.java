/*
 * Holds the views of an option row: a FrameLayout root, a LinearLayout container, a LinearLayout
 * click area and a TextView label. inflate turns R.layout.layout_option into views and calls bind,
 * which resolves the three children by id in order; callers then reach the views through the final
 * fields without further lookups.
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

public final class LayoutOptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout clickArea;

    @NonNull
    public final TextView label;

    /**
     * The constructor does no checks of its own; bind is the path that ensures every argument is a
     * found, non-null view.
     */
    public LayoutOptionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout clickArea, @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.clickArea = clickArea;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, the inflater can build the root's layout parameters from it;
        // attaching is left to addView so that bind sees the option root. attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOptionBinding bind(@NonNull View rootView) {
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

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new LayoutOptionBinding((FrameLayout) rootView, container, clickArea, label);
        }
        // id still holds whichever lookup failed first; getResourceName turns it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
