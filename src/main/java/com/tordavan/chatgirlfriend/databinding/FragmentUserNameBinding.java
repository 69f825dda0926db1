/*
 * Holds direct references to the clear button, name edit text and next button of the
 * fragment_user_name layout under a ConstraintLayout root. The inflate overloads build the tree
 * and hand it to bind, which finds each child by id in order. bind throws on the first id with no
 * view. Several fields share one view, so callers using any of the names act on the same widget.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentUserNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton clearButton;

    /** The same view as clearButton, under the name other callers read. */
    @NonNull
    public final ImageButton clearEditTextButton;

    @NonNull
    public final EditText nameInput;

    /** The same view as nameInput, under the name other callers read. */
    @NonNull
    public final EditText nameEditText;

    /** The same view as nameInput, under the name other callers read. */
    @NonNull
    public final EditText edtUsername;

    @NonNull
    public final AppCompatButton nextButton;

    /**
     * Takes three views and fills six fields with them: clearButton and clearEditTextButton point
     * to one button, and nameInput, nameEditText and edtUsername point to one edit text. A
     * listener or text change set through any alias applies to that single view.
     */
    public FragmentUserNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton clearButton, @NonNull EditText nameInput, @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.clearEditTextButton = clearButton;
        this.nameInput = nameInput;
        this.nameEditText = nameInput;
        this.edtUsername = nameInput;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root's XML layout params are applied only once the caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is attached by addView when asked and
        // is bound in both cases.
        View root = inflater.inflate(R.layout.fragment_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserNameBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // The ids here are snake_case. clear_edit_text_button fills clearButton,
            // name_edit_text fills nameInput, and next_button fills nextButton.
            id = R.id.clear_edit_text_button;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. A different root class throws
            // ClassCastException after all lookups succeed.
            return new FragmentUserNameBinding((ConstraintLayout) rootView, clearButton, nameInput, nextButton);
        }
        // For example, if name_edit_text is absent, next_button is never looked up, and the
        // message names name_edit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
