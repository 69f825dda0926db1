/*
 * Binds R.layout.fragment_create_character, whose one required child is the RecyclerView under
 * charactersRecycler. inflate builds the view tree and passes its root to bind. bind throws a
 * NullPointerException naming that id if the view is absent; otherwise it wraps the root and the
 * list.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_create_character.xml.
 */
public final class FragmentCreateCharacterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView charactersRecycler;

    public FragmentCreateCharacterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView charactersRecycler) {
        this.rootView = rootView;
        this.charactersRecycler = charactersRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the parent
        // while still returning the root itself. parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_create_character, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentCreateCharacterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so any failure here is reported under charactersRecycler.
            id = R.id.charactersRecycler;
            RecyclerView charactersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (charactersRecycler == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentCreateCharacterBinding((ConstraintLayout) rootView, charactersRecycler);
        }
        // Reached only through the break above, with id still set to R.id.charactersRecycler.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
