/*
 * Binds the fragment_onboarding_nitification_permission layout to three buttons under a
 * ConstraintLayout root: a back ImageButton and two AppCompatButtons. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in order and returns the binding, or throws
 * a NullPointerException naming the first id not found. The field names differ from the layout
 * ids, so a failure reports the id, not the field.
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

public final class FragmentOnboardingNitificationPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the id back_image_button.
     */
    @NonNull
    public final ImageButton backBtn;

    /**
     * Filled from the id no_button.
     */
    @NonNull
    public final AppCompatButton notAllowButton;

    /**
     * Filled from the id yes_sure_button.
     */
    @NonNull
    public final AppCompatButton allowButton;

    public FragmentOnboardingNitificationPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull AppCompatButton notAllowButton, @NonNull AppCompatButton allowButton) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.notAllowButton = notAllowButton;
        this.allowButton = allowButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingNitificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingNitificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps the root as the returned view;
        // if attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_onboarding_nitification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingNitificationPermissionBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.back_image_button;
            ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // Searched only after the back button was found, so an error naming no_button means
            // back_image_button was present.
            id = R.id.no_button;
            AppCompatButton notAllowButton = ViewBindings.findChildViewById(rootView, id);
            if (notAllowButton == null) {
                break missingId;
            }

            id = R.id.yes_sure_button;
            AppCompatButton allowButton = ViewBindings.findChildViewById(rootView, id);
            if (allowButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // once all three buttons have been found.
            return new FragmentOnboardingNitificationPermissionBinding((ConstraintLayout) rootView, backBtn, notAllowButton, allowButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
