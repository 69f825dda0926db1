/*
 * Holds typed references to the views of the action-bar title layout: a back button, a title text
 * and a primary button under a LinearLayout root. The inflate overloads build the view tree from
 * R.layout.layout_action_bar_title and pass its root to bind, which finds each required child by
 * id and throws if any is absent. The back button and the title are each stored under several
 * field names, so one view object can be reached through any of them.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class LayoutActionBarTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    /** The same view as backButton, under the name other callers read. */
    @NonNull
    public final ImageButton backImageButton;

    /** The same view as backButton, under the name other callers read. */
    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final TextView title;

    /** The same view as title, under the name other callers read. */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Button primaryButton;

    /**
     * Each alias field is assigned the same argument, so a change made through one name, such as a
     * listener set on ivBack, is seen through backButton and backImageButton too.
     */
    public LayoutActionBarTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull TextView title, @NonNull Button primaryButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backImageButton = backButton;
        this.ivBack = backButton;
        this.title = title;
        this.tvTitle = title;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActionBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActionBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand, so the value passed on
        // is the inflated root and not the parent, which is what bind expects; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_action_bar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActionBarTitleBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            // Reached only when all three lookups found a view; rootView must itself be a
            // LinearLayout, or this cast throws ClassCastException.
            return new LayoutActionBarTitleBinding((LinearLayout) rootView, backButton, title, primaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
