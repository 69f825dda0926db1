/*
 * Binds the fragment_partner_has_to_be layout: a back ImageView, three included option blocks and
 * a next button under a LinearLayout root. inflate builds the tree and hands its root to bind,
 * which finds the children by id in order. Each option is first found as a plain View and then
 * wrapped by LayoutOptionBinding.bind, so the views inside an option are resolved by that class.
 * Any id that is not found stops bind with a NullPointerException naming it.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentPartnerHasToBeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * option1, option2 and option3 are separate nested bindings of the same type, one for each
     * included block; their inner views are reached through them.
     */
    @NonNull
    public final LayoutOptionBinding option1;

    @NonNull
    public final LayoutOptionBinding option2;

    @NonNull
    public final LayoutOptionBinding option3;

    @NonNull
    public final AppCompatButton nextButton;

    public FragmentPartnerHasToBeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LayoutOptionBinding option1, @NonNull LayoutOptionBinding option2, @NonNull LayoutOptionBinding option3, @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartnerHasToBeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartnerHasToBeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; attaching is done by
        // hand below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_partner_has_to_be, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartnerHasToBeBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The include is located by its own id first, and only a found view is passed on to
            // LayoutOptionBinding.bind.
            id = R.id.option1;
            View option1View = ViewBindings.findChildViewById(rootView, id);
            if (option1View == null) {
                break missingId;
            }
            // If this nested bind throws, option2, option3 and nextButton are never checked.
            LayoutOptionBinding option1 = LayoutOptionBinding.bind(option1View);

            id = R.id.option2;
            View option2View = ViewBindings.findChildViewById(rootView, id);
            if (option2View == null) {
                break missingId;
            }
            LayoutOptionBinding option2 = LayoutOptionBinding.bind(option2View);

            id = R.id.option3;
            View option3View = ViewBindings.findChildViewById(rootView, id);
            if (option3View == null) {
                break missingId;
            }
            LayoutOptionBinding option3 = LayoutOptionBinding.bind(option3View);

            id = R.id.nextButton;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other type throws ClassCastException here,
            // after every child has been found.
            return new FragmentPartnerHasToBeBinding((LinearLayout) rootView, backButton, option1, option2, option3, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
