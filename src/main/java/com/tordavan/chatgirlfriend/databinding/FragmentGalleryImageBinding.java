/*
 * Wraps the inflated fragment_gallery_image layout and holds typed references to its toolbar
 * include, gallery image, Lottie animation, and close and save buttons. Callers either call
 * inflate, which inflates the layout and passes the new root to bind, or call bind directly on an
 * existing view tree. bind looks up each required child in a fixed order and builds the binding
 * only if every lookup succeeds. Otherwise it throws, so a returned binding never holds a null
 * view.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_gallery_image.xml.
 */
public final class FragmentGalleryImageBinding implements ViewBinding {
    /**
     * The layout's top-level view is kept private and exposed only through getRoot, typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included title bar, built by handing the included view to that binding's own
     * bind.
     */
    @NonNull
    public final IncludeTitleBackBarBinding toolbar;

    @NonNull
    public final ShapeableImageView ivGalleryItem;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton saveImageButton;

    public FragmentGalleryImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeTitleBackBarBinding toolbar,
            @NonNull ShapeableImageView ivGalleryItem,
            @NonNull LottieAnimationView animationView,
            @NonNull ImageButton closeButton,
            @NonNull ImageButton saveImageButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivGalleryItem = ivGalleryItem;
        this.animationView = animationView;
        this.closeButton = closeButton;
        this.saveImageButton = saveImageButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is done by addView below, so
        // the inflated root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.fragment_gallery_image, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentGalleryImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            // Lookups run in this order, and id is reassigned before each one so that after a
            // break it still holds the id that failed. For example, if the toolbar is found but
            // ivGalleryItem is not, the message ends with the resource name of ivGalleryItem in
            // package:id/name form.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            IncludeTitleBackBarBinding toolbar = IncludeTitleBackBarBinding.bind(toolbarView);

            id = R.id.ivGalleryItem;
            ShapeableImageView ivGalleryItem = ViewBindings.findChildViewById(rootView, id);
            if (ivGalleryItem == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.saveImageButton;
            ImageButton saveImageButton = ViewBindings.findChildViewById(rootView, id);
            if (saveImageButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentGalleryImageBinding((ConstraintLayout) rootView,
                    toolbar,
                    ivGalleryItem,
                    animationView,
                    closeButton,
                    saveImageButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
