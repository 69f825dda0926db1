/*
 * Binds a screen that has a back button, a next button and three option blocks, each option block
 * being wrapped in its own LayoutBrareLorBinding. bind finds the five child views under the root
 * in order. For the three option views, it passes the found view to LayoutBrareLorBinding.bind and
 * keeps the nested binding rather than the raw view. Any missing id stops the process with a
 * NullPointerException naming that id.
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
 * View binding for res/layout/fragment_choose_pronoun.xml.
 */
public final class FragmentBrareLorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton nextButton;

    /**
     * option1, option2 and option3 are filled from the views with ids viewHe, viewShe and
     * viewThey, in that order.
     */
    @NonNull
    public final LayoutBrareLorBinding option1;

    @NonNull
    public final LayoutBrareLorBinding option2;

    @NonNull
    public final LayoutBrareLorBinding option3;

    public FragmentBrareLorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull AppCompatButton nextButton,
            @NonNull LayoutBrareLorBinding option1,
            @NonNull LayoutBrareLorBinding option2,
            @NonNull LayoutBrareLorBinding option3) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrareLorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrareLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_pronoun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentBrareLorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from resource ids here: backButton comes from back_image_button
            // and nextButton from next_button, so renaming an id in the layout means changing this
            // lookup, not the field.
            id = R.id.back_image_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.viewHe;
            // Found as a plain View and checked for null before it is wrapped, so
            // LayoutBrareLorBinding.bind never receives null from this method.
            View option1View = ViewBindings.findChildViewById(rootView, id);
            if (option1View == null) {
                break missingId;
            }
            // The nested bind runs at once, before option2 and option3 are looked up; anything it
            // throws ends this method as well.
            LayoutBrareLorBinding option1 = LayoutBrareLorBinding.bind(option1View);

            id = R.id.viewShe;
            View option2View = ViewBindings.findChildViewById(rootView, id);
            if (option2View == null) {
                break missingId;
            }
            LayoutBrareLorBinding option2 = LayoutBrareLorBinding.bind(option2View);

            id = R.id.viewThey;
            View option3View = ViewBindings.findChildViewById(rootView, id);
            if (option3View == null) {
                break missingId;
            }
            LayoutBrareLorBinding option3 = LayoutBrareLorBinding.bind(option3View);

            return new FragmentBrareLorBinding((ConstraintLayout) rootView,
                    backButton,
                    nextButton,
                    option1,
                    option2,
                    option3);
        }
        // Any of the five ids can reach here; for a layout without viewShe, the message names
        // viewShe even though option1 was already bound.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
