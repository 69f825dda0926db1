/*
 * Gives typed access to the three controls of R.layout.fragment_find_more_than_friend: a back
 * image button, a get-started button and a skip control. inflate builds the view tree and passes
 * its root to bind. bind finds the three views in that order and throws a NullPointerException
 * naming the first absent id; otherwise it wraps them with the ConstraintLayout root.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_find_more_than_friend.xml.
 */
public final class FragmentFindMoreThanFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final AppCompatButton btnGetStarted;

    /**
     * Declared as a TextView rather than a button. The view under btnSkip must be a TextView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView btnSkip;

    public FragmentFindMoreThanFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull AppCompatButton btnGetStarted,
            @NonNull TextView btnSkip) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGetStarted = btnGetStarted;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindMoreThanFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindMoreThanFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params only. Attaching happens manually so that inflate
        // returns the layout root for bind, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_find_more_than_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentFindMoreThanFriendBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break leaves the missing view's id for the message
        // below.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnGetStarted;
            AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentFindMoreThanFriendBinding((ConstraintLayout) rootView,
                    btnBack,
                    btnGetStarted,
                    btnSkip);
        }
        // For example, if only btnSkip is missing, two lookups pass and the message names the
        // btnSkip resource.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
