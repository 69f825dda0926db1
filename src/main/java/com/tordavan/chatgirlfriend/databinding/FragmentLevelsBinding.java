/*
 * Binds fragment_levels to typed references for a level list, two buttons and a text view. inflate
 * builds the view tree and hands its root to bind. bind looks up the four children in order and
 * returns a binding only when all are present; otherwise it throws with the id of the first one
 * missing.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_levels.xml.
 */
public final class FragmentLevelsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView levelList;

    @NonNull
    public final AppCompatButton hotLevelButton;

    @NonNull
    public final AppCompatButton questButton;

    @NonNull
    public final TextView levels;

    public FragmentLevelsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView levelList,
            @NonNull AppCompatButton hotLevelButton,
            @NonNull AppCompatButton questButton,
            @NonNull TextView levels) {
        this.rootView = rootView;
        this.levelList = levelList;
        this.hotLevelButton = hotLevelButton;
        this.questButton = questButton;
        this.levels = levels;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching is done with addView, so
        // bind always receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_levels, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentLevelsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is levelList, hotLevelButton, questButton, levels. If levelList and
            // hotLevelButton are found but questButton is not, the break leaves id at questButton
            // and the later lookup is skipped.
            id = R.id.levelList;
            RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
            if (levelList == null) {
                break missingId;
            }

            id = R.id.hotLevelButton;
            AppCompatButton hotLevelButton = ViewBindings.findChildViewById(rootView, id);
            if (hotLevelButton == null) {
                break missingId;
            }

            id = R.id.questButton;
            AppCompatButton questButton = ViewBindings.findChildViewById(rootView, id);
            if (questButton == null) {
                break missingId;
            }

            id = R.id.levels;
            TextView levels = ViewBindings.findChildViewById(rootView, id);
            if (levels == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentLevelsBinding((ConstraintLayout) rootView,
                    levelList,
                    hotLevelButton,
                    questButton,
                    levels);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
