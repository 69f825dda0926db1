/*
 * Gives typed access to the views of R.layout.fragment_gallery. These include three included
 * layouts wrapped by their own binding classes, two RecyclerViews, two Lottie animation views and
 * a scroll view. bind finds ten views by id in a fixed order, stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes them to the constructor. The constructor
 * then looks up the scroll view itself, so that one view is outside bind's check.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_gallery.xml.
 */
public final class FragmentGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding built from the included view under actionBar; the inner views of that
     * include are reached through it.
     */
    @NonNull
    public final IncludeGalleryActionBarBinding actionBar;

    /**
     * Holds the binding built from the included view under titleBar by
     * IncludeCloseBarBinding.bind.
     */
    @NonNull
    public final IncludeCloseBarBinding titleBar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView secondListView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LottieAnimationView secondAnimationView;

    @NonNull
    public final IncludeXpAnimationBinding xpAnimation;

    /**
     * Unlike every other field, this one is not a constructor parameter; the constructor sets it
     * from the root view.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stores the ten views it is given without checking them. Only bind verifies those lookups.
     */
    public FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeGalleryActionBarBinding actionBar,
            @NonNull IncludeCloseBarBinding titleBar,
            @NonNull ImageButton backButton,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView subtitleView,
            @NonNull RecyclerView listView,
            @NonNull RecyclerView secondListView,
            @NonNull LottieAnimationView animationView,
            @NonNull LottieAnimationView secondAnimationView,
            @NonNull IncludeXpAnimationBinding xpAnimation) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.listView = listView;
        this.secondListView = secondListView;
        this.animationView = animationView;
        this.secondAnimationView = secondAnimationView;
        this.xpAnimation = xpAnimation;
        // Looked up with findViewById, which also checks the root itself. The result is kept
        // without the missing-view check that bind applies to the other fields. findViewById is
        // generic, so a view of another type under this id throws ClassCastException here.
        this.scrollView = rootView.findViewById(R.id.scrollView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. The root is attached manually, so the layout
        // root reaches bind and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break leaves the missing view's id for the message
        // below.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // The include's inner views are resolved by IncludeGalleryActionBarBinding.bind, which
            // runs only after its root view is found.
            IncludeGalleryActionBarBinding actionBar = IncludeGalleryActionBarBinding.bind(actionBarView);

            id = R.id.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Like actionBar, the titleBar include is wrapped in its own binding only after its
            // null check.
            IncludeCloseBarBinding titleBar = IncludeCloseBarBinding.bind(titleBarView);

            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.secondListView;
            RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
            if (secondListView == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.secondAnimationView;
            LottieAnimationView secondAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (secondAnimationView == null) {
                break missingId;
            }

            id = R.id.xpAnimation;
            View xpAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (xpAnimationView == null) {
                break missingId;
            }
            // Last of the ten lookups. After it, bind has checked every field except scrollView,
            // which the constructor finds.
            IncludeXpAnimationBinding xpAnimation = IncludeXpAnimationBinding.bind(xpAnimationView);

            // The cast requires the layout's top element to be a ConstraintLayout. The constructor
            // then also reads scrollView from this same root.
            return new FragmentGalleryBinding((ConstraintLayout) rootView,
                    actionBar,
                    titleBar,
                    backButton,
                    headerLayout,
                    subtitleView,
                    listView,
                    secondListView,
                    animationView,
                    secondAnimationView,
                    xpAnimation);
        }
        // For example, with secondListView absent, six lookups pass, id stays at
        // R.id.secondListView, and the message names that resource.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
