/*
 * Binds the fragment_relationship layout: an included action bar, a RecyclerView, a label, a
 * Lottie animation view and an action button under a LinearLayout root. inflate builds the tree
 * and hands its root to bind. bind finds the children by id in order and wraps the action bar
 * include in its own binding. It then returns the result or throws a NullPointerException naming
 * the first missing id. The action button is exposed under two field names that hold one object.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class FragmentRelationshipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding for the include with id actionBar; its inner views are resolved by
     * LayoutActionBarTitleBinding, not by fields here.
     */
    @NonNull
    public final LayoutActionBarTitleBinding actionBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView label;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatButton actionButton;

    /** The same view as actionButton, under the name other callers read. */
    @NonNull
    public final AppCompatButton add;

    /**
     * Takes one button and assigns it to both actionButton and add, which is why there are six
     * parameters for seven fields.
     */
    public FragmentRelationshipBinding(@NonNull LinearLayout rootView, @NonNull LayoutActionBarTitleBinding actionBar, @NonNull RecyclerView list, @NonNull TextView label, @NonNull LottieAnimationView animation, @NonNull AppCompatButton actionButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.list = list;
        this.label = label;
        this.animation = animation;
        this.actionButton = actionButton;
        this.add = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; if attachToParent is true the root
        // is added below and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_relationship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelationshipBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // The include is wrapped before list is searched; if this nested bind throws, the
            // later ids are never checked.
            LayoutActionBarTitleBinding actionBar = LayoutActionBarTitleBinding.bind(actionBarView);

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            // The layout id is actionButton; neither field name add nor any id of that name is
            // searched.
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentRelationshipBinding((LinearLayout) rootView, actionBar, list, label, animation, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
