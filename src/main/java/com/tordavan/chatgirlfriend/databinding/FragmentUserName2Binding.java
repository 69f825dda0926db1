/*
 * Holds direct references to the back image button, name edit text and submit button of the
 * fragment_user_name2 layout under a ConstraintLayout root. The inflate overloads create the tree
 * and pass it to bind. bind looks up the three children by id in order and either builds the
 * binding or throws, naming the first missing id.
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

public final class FragmentUserName2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final EditText etYourName;

    /** The same view as etYourName, under the name other callers read. */
    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Stores the views with no checks. The edit text is stored in both etYourName and
     * nameEditText, so text read or set through either is the same.
     */
    public FragmentUserName2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack, @NonNull EditText etYourName, @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.etYourName = etYourName;
        this.nameEditText = etYourName;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserName2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from XML are not applied until the root
        // is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserName2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, and the root is added by hand below when requested, so bind
        // always works on an inflated root, attached or not.
        View root = inflater.inflate(R.layout.fragment_user_name2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserName2Binding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.ibBack;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.etYourName;
            // If the view with this id is not an EditText, the assignment throws
            // ClassCastException instead of taking the missing-id exit.
            EditText etYourName = ViewBindings.findChildViewById(rootView, id);
            if (etYourName == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise,
            // after the three lookups have passed.
            return new FragmentUserName2Binding((ConstraintLayout) rootView, ibBack, etYourName, btnSubmit);
        }
        // For example, if only btnSubmit is missing, id ends as R.id.btnSubmit, and the exception
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
