/*
 * Wraps the character_item layout, whose only required child is selectButton. inflate parses the
 * layout and passes the root to bind, which finds selectButton, casts the root to ConstraintLayout
 * and stores both through the constructor; a missing selectButton ends in a NullPointerException
 * carrying its resource name.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/character_item.xml.
 */
public final class CharacterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts any widget under this id; callers that need
     * button methods must cast it.
     */
    @NonNull
    public final View selectButton;

    public CharacterItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectButton) {
        this.rootView = rootView;
        this.selectButton = selectButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharacterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharacterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent gives the root its layout params, while attaching is left to the check
        // below; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.character_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static CharacterItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required view, the missing-id message can name nothing but
            // selectButton.
            id = R.id.selectButton;
            View selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            // The top element of character_item must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new CharacterItemBinding((ConstraintLayout) rootView, selectButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
