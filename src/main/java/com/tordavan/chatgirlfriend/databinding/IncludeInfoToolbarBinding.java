/*
 * Holds a ConstraintLayout toolbar with a title TextView and an ImageButton. inflate loads
 * R.layout.include_info_toolbar and hands it to bind. bind verifies tvTitle and then btnInfo
 * before constructing the holder. The root is kept private and is returned by getRoot.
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
 * View binding for res/layout/include_info_toolbar.xml.
 */
public final class IncludeInfoToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageButton btnInfo;

    public IncludeInfoToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull ImageButton btnInfo) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnInfo = btnInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller owns placement of the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeInfoToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; any attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.include_info_toolbar, parent, false);
        if (attachToParent) {
            // The parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static IncludeInfoToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvTitle is checked before btnInfo, so if both are missing the error names tvTitle.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            // The cast requires the toolbar layout's root to be a ConstraintLayout.
            return new IncludeInfoToolbarBinding((ConstraintLayout) rootView, tvTitle, btnInfo);
        }
        // id is left at the failing lookup, for example R.id.btnInfo when only the button is
        // absent, giving a message ending in package:id/btnInfo.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
