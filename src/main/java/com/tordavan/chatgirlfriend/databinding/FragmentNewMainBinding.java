/*
 * Binds fragment_new_main to typed references for a toolbar include, a content container, a daily
 * bonus image, a timer text, a shop button, two more buttons and two lists. inflate builds the
 * view tree and passes its root to bind. bind looks up nine children in declaration order, turns
 * the toolbar include into a LayoutMainToolbarBinding, and returns a binding only when all are
 * found. Unlike the other bindings here, rootView is a public field, so callers can reach it
 * directly as well as through getRoot.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentNewMainBinding implements ViewBinding {
    /**
     * Public and final, so it is readable directly but cannot be reassigned.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutMainToolbarBinding toolbar;

    /**
     * Declared as LinearLayout, so the view with id clContent must be a LinearLayout or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout clContent;

    @NonNull
    public final ImageView ivDailyBonus;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final Button btnShop;

    /** Opens character creation. */
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final RecyclerView rvCharacters;

    @NonNull
    public final RecyclerView rvChats;

    /**
     * bind calls this only after every lookup has succeeded.
     */
    public FragmentNewMainBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutMainToolbarBinding toolbar, @NonNull LinearLayout clContent, @NonNull ImageView ivDailyBonus, @NonNull TextView tvTimer, @NonNull Button btnShop, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull RecyclerView rvCharacters, @NonNull RecyclerView rvChats) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.clContent = clContent;
        this.ivDailyBonus = ivDailyBonus;
        this.tvTimer = tvTimer;
        this.btnShop = btnShop;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rvCharacters = rvCharacters;
        this.rvChats = rvChats;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, returning an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's root, which
        // bind requires; attaching is left to addView.
        View root = inflater.inflate(R.layout.fragment_new_main, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewMainBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The toolbar include is found as a plain View and then bound. If it is missing, none
            // of the later lookups run.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            LayoutMainToolbarBinding toolbar = LayoutMainToolbarBinding.bind(toolbarView);

            id = R.id.clContent;
            LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivDailyBonus;
            ImageView ivDailyBonus = ViewBindings.findChildViewById(rootView, id);
            if (ivDailyBonus == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.btnShop;
            Button btnShop = ViewBindings.findChildViewById(rootView, id);
            if (btnShop == null) {
                break missingId;
            }

            id = R.id.firstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The two lists are checked last, so if rvCharacters and rvChats are both missing, the
            // message names rvCharacters.
            id = R.id.rvCharacters;
            RecyclerView rvCharacters = ViewBindings.findChildViewById(rootView, id);
            if (rvCharacters == null) {
                break missingId;
            }

            id = R.id.rvChats;
            RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
            if (rvChats == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new FragmentNewMainBinding((ConstraintLayout) rootView, toolbar, clContent, ivDailyBonus, tvTimer, btnShop, firstButton, secondButton, rvCharacters, rvChats);
        }
        // Here missingId is a String holding the resource name, separate from the block label of
        // the same name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
