/*
 * Gives typed references to the views of R.layout.fragment_chat, so callers need no findViewById
 * calls. The inflate methods build the view tree and hand its root to bind. bind looks up each
 * required child by id in a fixed order, wraps the two included layouts in their own binding
 * classes, and passes everything to the constructor. The first absent id stops the lookup with a
 * NullPointerException that names it, so a binding returned by bind or inflate has every field
 * set. getRoot returns the layout's top ConstraintLayout.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_chat.xml.
 */
public final class FragmentChatBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. It is private and reached only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding of the included action-bar layout rather than a plain View, so that
     * layout's own children are reached through it.
     */
    @NonNull
    public final IncludeChatActionBarBinding actionBar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImageButton galleryButton;

    @NonNull
    public final ImageView ivSendGift;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final FrameLayout adLayout;

    /**
     * Holds the binding built by IncludeXpAnimationBinding.bind from the view found under the
     * footer id.
     */
    @NonNull
    public final IncludeXpAnimationBinding footer;

    @NonNull
    public final EditText chatEditText;

    @NonNull
    public final TextView chatFooterTextView;

    /**
     * Only stores the views it is given. bind is the path that checks they exist, so calling this
     * constructor directly skips that check.
     */
    public FragmentChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeChatActionBarBinding actionBar,
            @NonNull ImageButton backButton,
            @NonNull ImageButton menuButton,
            @NonNull ImageView icon,
            @NonNull TextView emptyText,
            @NonNull ImageView badge,
            @NonNull ImageButton galleryButton,
            @NonNull ImageView ivSendGift,
            @NonNull ConstraintLayout container,
            @NonNull LottieAnimationView animation,
            @NonNull RecyclerView rvPhotos,
            @NonNull RecyclerView list,
            @NonNull RecyclerView rvMessages,
            @NonNull FrameLayout adLayout,
            @NonNull IncludeXpAnimationBinding footer,
            @NonNull EditText chatEditText,
            @NonNull TextView chatFooterTextView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.icon = icon;
        this.emptyText = emptyText;
        this.badge = badge;
        this.galleryButton = galleryButton;
        this.ivSendGift = ivSendGift;
        this.container = container;
        this.animation = animation;
        this.rvPhotos = rvPhotos;
        this.list = list;
        this.rvMessages = rvMessages;
        this.adLayout = adLayout;
        this.footer = footer;
        this.chatEditText = chatEditText;
        this.chatFooterTextView = chatFooterTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching. Passing the parent still lets the inflater
        // build layout params for the root, and inflate then returns the layout's own root instead
        // of the parent, which bind needs. The root is added to the parent by hand below.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it identifies the view that
        // was missing.
        int id;
        // Each lookup that returns null breaks out of this labeled block to the throw below; the
        // block returns only when all 17 lookups succeed. For example, if the layout lacks
        // chatEditText, the first 15 lookups pass, id is left at R.id.chatEditText, and the
        // message names that resource.
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // The include's inner views are resolved by IncludeChatActionBarBinding.bind, not
            // here, and only after its root view has been found.
            IncludeChatActionBarBinding actionBar = IncludeChatActionBarBinding.bind(actionBarView);

            id = R.id.backButton;
            // findChildViewById is generic, so its result is cast to the local's declared type. A
            // view of another class under this id raises ClassCastException instead of breaking to
            // the missing-view error.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.menuButton;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.galleryButton;
            ImageButton galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }

            id = R.id.ivSendGift;
            ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
            if (ivSendGift == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.rvPhotos;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.rvMessages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }

            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Like actionBar, the included footer view is wrapped in its binding only once it is
            // known to be non-null.
            IncludeXpAnimationBinding footer = IncludeXpAnimationBinding.bind(footerView);

            id = R.id.chatEditText;
            EditText chatEditText = ViewBindings.findChildViewById(rootView, id);
            if (chatEditText == null) {
                break missingId;
            }

            id = R.id.chatFooterTextView;
            TextView chatFooterTextView = ViewBindings.findChildViewById(rootView, id);
            if (chatFooterTextView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout. Any other root
            // type throws ClassCastException here, after every lookup has already passed.
            return new FragmentChatBinding((ConstraintLayout) rootView,
                    actionBar,
                    backButton,
                    menuButton,
                    icon,
                    emptyText,
                    badge,
                    galleryButton,
                    ivSendGift,
                    container,
                    animation,
                    rvPhotos,
                    list,
                    rvMessages,
                    adLayout,
                    footer,
                    chatEditText,
                    chatFooterTextView);
        }
        // Turns the numeric id into its full resource name, in the form package:type/entry, so the
        // message is readable rather than a bare number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
