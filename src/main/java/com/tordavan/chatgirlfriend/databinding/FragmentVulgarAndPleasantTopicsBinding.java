/*
 * Holds references to a ConstraintLayout root and its three buttons: one ImageButton and two
 * AppCompatButtons. inflate loads R.layout.fragment_vulgar_and_pleasant_topics and passes the tree
 * to bind. bind finds button, button1 and button2 in that order and builds the holder, or throws
 * if any one is missing.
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

public final class FragmentVulgarAndPleasantTopicsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final AppCompatButton button1;

    @NonNull
    public final AppCompatButton button2;

    public FragmentVulgarAndPleasantTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton button, @NonNull AppCompatButton button1, @NonNull AppCompatButton button2) {
        this.rootView = rootView;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVulgarAndPleasantTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root must be added to a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVulgarAndPleasantTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the tree itself; the given parent, if any, only shapes the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_vulgar_and_pleasant_topics, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVulgarAndPleasantTopicsBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // Because of the checking order, a layout lacking both button and button2 is reported
            // as missing button.
            id = R.id.button;
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button1;
            AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout as the layout's root.
            return new FragmentVulgarAndPleasantTopicsBinding((ConstraintLayout) rootView, button, button1, button2);
        }
        // id holds whichever of the three ids failed, and getResourceName turns it into a readable
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
