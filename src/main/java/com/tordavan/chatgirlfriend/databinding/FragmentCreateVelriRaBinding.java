/*
 * Gives typed access to the four TextViews of R.layout.fragment_create_character_loading; the
 * class name and the layout name differ. bind looks the views up in the order tvStatus,
 * tvCharacter, tvInterests, tvBio, and stops at the first absent one with a NullPointerException
 * that names its id. When all four are found, they and the ConstraintLayout root go to the
 * constructor, and getRoot returns that root.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_create_character_loading.xml.
 */
public final class FragmentCreateVelriRaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvCharacter;

    @NonNull
    public final TextView tvInterests;

    @NonNull
    public final TextView tvBio;

    /**
     * Stores the views without checking them. Use bind or inflate to get the missing-view check.
     */
    public FragmentCreateVelriRaBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvStatus,
            @NonNull TextView tvCharacter,
            @NonNull TextView tvInterests,
            @NonNull TextView tvBio) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvCharacter = tvCharacter;
        this.tvInterests = tvInterests;
        this.tvBio = tvBio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateVelriRaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateVelriRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done manually below, so the
        // inflated layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_create_character_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentCreateVelriRaBinding bind(@NonNull View rootView) {
        // Holds the last id tried before a break. For example, if only tvBio is missing, three
        // lookups succeed and the message names R.id.tvBio.
        int id;
        missingId: {
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvCharacter;
            TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvCharacter == null) {
                break missingId;
            }

            id = R.id.tvInterests;
            TextView tvInterests = ViewBindings.findChildViewById(rootView, id);
            if (tvInterests == null) {
                break missingId;
            }

            id = R.id.tvBio;
            TextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }

            // All four views are known to be non-null here. The cast requires the layout's top
            // element to be a ConstraintLayout.
            return new FragmentCreateVelriRaBinding((ConstraintLayout) rootView,
                    tvStatus,
                    tvCharacter,
                    tvInterests,
                    tvBio);
        }
        // Maps the failing id to its resource name for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
