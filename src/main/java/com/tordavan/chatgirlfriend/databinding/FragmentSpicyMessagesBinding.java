/*
 * Holds direct references to the back image button and two buttons of the fragment_spicy_messages
 * layout under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * resolves each button by id. The first id with no view ends the lookup and raises an exception
 * with that id's resource name. The field names differ from the layout ids, so a rename in the
 * layout must be matched in bind.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentSpicyMessagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    /**
     * Stores the three buttons and the root with no checks. Only bind guarantees that none of them
     * is null.
     */
    public FragmentSpicyMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpicyMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpicyMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView when
        // attachToParent is true, then the root is bound.
        View root = inflater.inflate(R.layout.fragment_spicy_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpicyMessagesBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // backButton is read from back_image_button, firstButton from yes_sure_button and
            // secondButton from no_button.
            id = R.id.back_image_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.yes_sure_button;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.no_button;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root. Any other root class throws
            // ClassCastException after all three lookups have already succeeded.
            return new FragmentSpicyMessagesBinding((ConstraintLayout) rootView, backButton, firstButton, secondButton);
        }
        // For example, a layout without no_button leaves id at R.id.no_button, and the message
        // names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
