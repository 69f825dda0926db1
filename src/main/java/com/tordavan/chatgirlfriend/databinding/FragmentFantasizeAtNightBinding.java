/*
 * Gives typed access to the views of R.layout.fragment_fantasize_at_night: a back button, a
 * continue button and four option entries. bind finds each view by id in order and wraps each
 * option view in a TextBindingBase through its static bind. It builds the binding only after all
 * six views are present; the first absent id throws a NullPointerException that names it.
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

import app.binding.TextBindingBase;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_fantasize_at_night.xml.
 */
public final class FragmentFantasizeAtNightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final AppCompatButton btnContinue;

    /**
     * Each option field holds a TextBindingBase built from the view under firstOptionView,
     * secondOptionView, thirdOptionView or fourthOptionView, not the raw view itself.
     */
    @NonNull
    public final TextBindingBase firstOption;

    @NonNull
    public final TextBindingBase secondOption;

    @NonNull
    public final TextBindingBase thirdOption;

    @NonNull
    public final TextBindingBase fourthOption;

    /**
     * Stores the given views unchecked. The lookups and null checks happen only in bind.
     */
    public FragmentFantasizeAtNightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull AppCompatButton btnContinue,
            @NonNull TextBindingBase firstOption,
            @NonNull TextBindingBase secondOption,
            @NonNull TextBindingBase thirdOption,
            @NonNull TextBindingBase fourthOption) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFantasizeAtNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFantasizeAtNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_fantasize_at_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentFantasizeAtNightBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so a break leaves the missing view's id for the message
        // below.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // btnContinue is looked up under fragment_select_character_interests_subtitleText, not
            // under an id named after the field. Renaming that id in the layout breaks this
            // lookup, and a missing button is reported under that id name.
            id = R.id.fragment_select_character_interests_subtitleText;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.firstOptionView;
            View firstOptionView = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionView == null) {
                break missingId;
            }
            // TextBindingBase.bind runs only once the view is confirmed non-null. Its result is
            // stored as the field, and the raw view is not kept.
            TextBindingBase firstOption = TextBindingBase.bind(firstOptionView);

            id = R.id.secondOptionView;
            View secondOptionView = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionView == null) {
                break missingId;
            }
            TextBindingBase secondOption = TextBindingBase.bind(secondOptionView);

            id = R.id.thirdOptionView;
            View thirdOptionView = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionView == null) {
                break missingId;
            }
            TextBindingBase thirdOption = TextBindingBase.bind(thirdOptionView);

            id = R.id.fourthOptionView;
            View fourthOptionView = ViewBindings.findChildViewById(rootView, id);
            if (fourthOptionView == null) {
                break missingId;
            }
            TextBindingBase fourthOption = TextBindingBase.bind(fourthOptionView);

            // Every lookup has passed here. The cast requires the layout's top element to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new FragmentFantasizeAtNightBinding((ConstraintLayout) rootView,
                    btnBack,
                    btnContinue,
                    firstOption,
                    secondOption,
                    thirdOption,
                    fourthOption);
        }
        // id holds whichever of the six ids failed. For example, with fourthOptionView absent,
        // five lookups pass and the message names that id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
