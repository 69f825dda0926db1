/*
 * Binds fragment_name_for_character to typed references for its header view, photo, Lottie premium
 * button, name field, next button and an included progress title. inflate creates the view tree
 * and forwards its root to bind. bind finds the six children in declaration order, wraps the
 * included progress view in its own binding, and throws on the first one absent. A binding is
 * returned only when all six were found.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_name_for_character.xml.
 */
public final class FragmentJalleMexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View transparentHeader;

    @NonNull
    public final ImageView photoImageView;

    @NonNull
    public final LottieAnimationView premiumButton;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final AppCompatButton nextButton;

    /**
     * Built from the included layout's root view by IncludeProgressTitleBinding.bind.
     */
    @NonNull
    public final IncludeProgressTitleBinding progressView;

    public FragmentJalleMexBinding(@NonNull ConstraintLayout rootView,
            @NonNull View transparentHeader,
            @NonNull ImageView photoImageView,
            @NonNull LottieAnimationView premiumButton,
            @NonNull EditText editTextName,
            @NonNull AppCompatButton nextButton,
            @NonNull IncludeProgressTitleBinding progressView) {
        this.rootView = rootView;
        this.transparentHeader = transparentHeader;
        this.photoImageView = photoImageView;
        this.premiumButton = premiumButton;
        this.editTextName = editTextName;
        this.nextButton = nextButton;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJalleMexBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and attachToParent false, so the root is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJalleMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // bind then expects the ids looked up below to be present in this inflated layout.
        View root = inflater.inflate(R.layout.fragment_name_for_character, parent, false);
        // Needs a non-null parent when true. The root is attached with addView after inflating.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentJalleMexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so the message after a break names the view that was
            // not found. For example, it names progressView if the other five exist.
            id = R.id.transparentHeader;
            View transparentHeader = ViewBindings.findChildViewById(rootView, id);
            if (transparentHeader == null) {
                break missingId;
            }

            id = R.id.photoImageView;
            ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.premiumButton;
            LottieAnimationView premiumButton = ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }

            id = R.id.editTextName;
            EditText editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.nextButton;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.progressView;
            // The included layout is found as a plain View first and only then bound, so a missing
            // include breaks out before IncludeProgressTitleBinding.bind is called.
            View progressViewView = ViewBindings.findChildViewById(rootView, id);
            if (progressViewView == null) {
                break missingId;
            }
            IncludeProgressTitleBinding progressView = IncludeProgressTitleBinding.bind(progressViewView);

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentJalleMexBinding((ConstraintLayout) rootView,
                    transparentHeader,
                    photoImageView,
                    premiumButton,
                    editTextName,
                    nextButton,
                    progressView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
