/*
 * Binds the fragment_onboarding_confetti layout, whose only required child is the btnContinue
 * button. inflate creates the view tree and passes its root to bind. bind either returns a binding
 * holding the root and that button or throws a NullPointerException naming the missing id.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentOnboardingConfettiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    public FragmentOnboardingConfettiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingConfettiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingConfettiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; attaching, if requested, happens
        // on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_confetti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingConfettiBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // With a single lookup, the error below can only ever name btnContinue.
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the button has already been found.
            return new FragmentOnboardingConfettiBinding((ConstraintLayout) rootView, btnContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than returning null, so callers of bind never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
