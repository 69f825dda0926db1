/*
 * Binds fragment_loads_of_diverse2 and exposes its one button. inflate produces the view tree and
 * forwards its root to bind, which finds the button or throws naming its id.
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

/**
 * View binding for res/layout/fragment_loads_of_diverse2.xml.
 */
public final class FragmentLoadsOfDiverse2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton button;

    public FragmentLoadsOfDiverse2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadsOfDiverse2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadsOfDiverse2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs; addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.fragment_loads_of_diverse2, parent, false);
        // When this is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentLoadsOfDiverse2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one view is required. A layout without button makes bind throw instead of
            // returning.
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new FragmentLoadsOfDiverse2Binding((ConstraintLayout) rootView, button);
        }
        // id is still R.id.button here, since it is the only id tried. The message then ends with
        // its package:id/button resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
