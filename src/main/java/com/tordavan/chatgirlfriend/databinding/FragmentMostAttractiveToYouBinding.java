/*
 * Binds fragment_most_attractive_to_you to typed references for a back button, a continue button
 * and four included avatar option layouts. inflate builds the view tree and passes its root to
 * bind. bind checks the two buttons and then the four includes in order, wrapping each included
 * view in its own IncludeAvatarOptionBinding. A binding is returned only when all six were found;
 * the first missing one stops the search and is named in the thrown exception.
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

/**
 * View binding for res/layout/fragment_most_attractive_to_you.xml.
 */
public final class FragmentMostAttractiveToYouBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton continueButton;

    /**
     * Each option field is its own binding, bound from its own id, option1 through option4.
     */
    @NonNull
    public final IncludeAvatarOptionBinding option1;

    @NonNull
    public final IncludeAvatarOptionBinding option2;

    @NonNull
    public final IncludeAvatarOptionBinding option3;

    @NonNull
    public final IncludeAvatarOptionBinding option4;

    public FragmentMostAttractiveToYouBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull AppCompatButton continueButton,
            @NonNull IncludeAvatarOptionBinding option1,
            @NonNull IncludeAvatarOptionBinding option2,
            @NonNull IncludeAvatarOptionBinding option3,
            @NonNull IncludeAvatarOptionBinding option4) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMostAttractiveToYouBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMostAttractiveToYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView, so the
        // inflated root is what bind gets.
        View root = inflater.inflate(R.layout.fragment_most_attractive_to_you, parent, false);
        // Requires parent to be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentMostAttractiveToYouBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup. If, say, option3 is missing, the buttons and first
            // two options have already been bound but are discarded, and the message names
            // option3.
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.continueButton;
            AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.option1;
            // An include is looked up as a plain View and converted only once found, so
            // IncludeAvatarOptionBinding.bind is never given null from here.
            View option1View = ViewBindings.findChildViewById(rootView, id);
            if (option1View == null) {
                break missingId;
            }
            IncludeAvatarOptionBinding option1 = IncludeAvatarOptionBinding.bind(option1View);

            id = R.id.option2;
            View option2View = ViewBindings.findChildViewById(rootView, id);
            if (option2View == null) {
                break missingId;
            }
            IncludeAvatarOptionBinding option2 = IncludeAvatarOptionBinding.bind(option2View);

            id = R.id.option3;
            View option3View = ViewBindings.findChildViewById(rootView, id);
            if (option3View == null) {
                break missingId;
            }
            IncludeAvatarOptionBinding option3 = IncludeAvatarOptionBinding.bind(option3View);

            id = R.id.option4;
            View option4View = ViewBindings.findChildViewById(rootView, id);
            if (option4View == null) {
                break missingId;
            }
            IncludeAvatarOptionBinding option4 = IncludeAvatarOptionBinding.bind(option4View);

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentMostAttractiveToYouBinding((ConstraintLayout) rootView,
                    backButton,
                    continueButton,
                    option1,
                    option2,
                    option3,
                    option4);
        }
        // Converts the failed id to its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
