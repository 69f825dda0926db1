/*
 * Holds direct references to the views of the fragment_select_interests layout: a back image
 * button, a chip group and a submit button. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and either returns a filled
 * binding or throws, naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.tordavan.chatgirlfriend.R;

public final class FragmentSelectInterestsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ChipGroup cgInterests;

    /** The same view as cgInterests, under the name other callers read. */
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Stores the views exactly as passed, with no null checks of its own. cgInterests is stored
     * twice, so chipGroup and cgInterests are one object, and a change made through either shows
     * in both.
     */
    public FragmentSelectInterestsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack, @NonNull ChipGroup cgInterests, @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.cgInterests = cgInterests;
        this.chipGroup = cgInterests;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can make layout params for the root. Attaching
        // is left to the addView step below, and bind runs on the root in both cases.
        View root = inflater.inflate(R.layout.fragment_select_interests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectInterestsBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.ibBack;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.cgInterests;
            ChipGroup cgInterests = ViewBindings.findChildViewById(rootView, id);
            if (cgInterests == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            return new FragmentSelectInterestsBinding((LinearLayout) rootView, ibBack, cgInterests, btnSubmit);
        }
        // For example, if ibBack and cgInterests are found but btnSubmit is not, id still holds
        // R.id.btnSubmit here. The message then ends with its resource name, in the
        // package:id/btnSubmit form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
