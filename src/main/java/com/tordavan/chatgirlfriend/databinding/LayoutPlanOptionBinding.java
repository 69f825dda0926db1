/*
 * Binds layout_plan_option: a FrameLayout root holding a LinearLayout container, a CheckBox and
 * two TextViews for title and price. inflate produces the tree and hands it to bind, which looks
 * up the four required children by id; the result gives callers direct typed fields. Unlike
 * LayoutPlanBinding it has no period text view, and its field names differ.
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

public final class LayoutPlanOptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    public LayoutPlanOptionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull CheckBox check, @NonNull TextView titleText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.container = container;
        this.check = check;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, the same as calling the full overload with a null parent and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The add to parent is kept out of the inflater call so the inflated root, not the parent,
        // reaches bind; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_plan_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanOptionBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.check;
            // The found view is cast to CheckBox at this assignment, so a view of another class
            // with this id throws ClassCastException instead of taking the missing-view path.
            CheckBox check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            return new LayoutPlanOptionBinding((FrameLayout) rootView, container, check, titleText, priceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
