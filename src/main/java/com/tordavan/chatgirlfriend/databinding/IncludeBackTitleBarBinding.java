/*
 * Wraps a small bar layout of a back ImageButton and a title TextView under a ConstraintLayout.
 * inflate loads R.layout.include_back_title_bar and hands the tree to bind. bind checks ivBack and
 * then tvTitle and constructs the holder. rootView is private and is read through getRoot.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_back_title_bar.xml.
 */
public final class IncludeBackTitleBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final TextView tvTitle;

    public IncludeBackTitleBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ivBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBackTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBackTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach; the parent only lends layout parameters to the
        // root.
        View root = inflater.inflate(R.layout.include_back_title_bar, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeBackTitleBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivBack is looked up before tvTitle, so if both are absent, ivBack is the one
            // reported.
            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the bar layout's root to be a ConstraintLayout for this cast.
            return new IncludeBackTitleBarBinding((ConstraintLayout) rootView, ivBack, tvTitle);
        }
        // id is left at the failing lookup, for example R.id.tvTitle when only the title is
        // absent, which gives a message ending in package:id/tvTitle.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
