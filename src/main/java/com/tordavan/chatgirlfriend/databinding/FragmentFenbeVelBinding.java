/*
 * Gives typed access to the views of R.layout.fragment_talk_more_about: a back button, a continue
 * button, and three included label-option layouts, each wrapped by IncludeLabelOptionBinding. bind
 * resolves them in order and throws a NullPointerException naming the first absent id. The field
 * names do not match the layout ids, so the id a field comes from is the one bind passes to
 * findChildViewById.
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
 * View binding for res/layout/fragment_talk_more_about.xml.
 */
public final class FragmentFenbeVelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final AppCompatButton btnContinue;

    /**
     * These three fields hold IncludeLabelOptionBinding wrappers, not views; their inner views are
     * reached through each wrapper.
     */
    @NonNull
    public final IncludeLabelOptionBinding leFamilySupport;

    @NonNull
    public final IncludeLabelOptionBinding leRelationshipTips;

    @NonNull
    public final IncludeLabelOptionBinding leToxicRelationship;

    /**
     * Assigns the views as given. Only bind checks that they exist.
     */
    public FragmentFenbeVelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ibBack,
            @NonNull AppCompatButton btnContinue,
            @NonNull IncludeLabelOptionBinding leFamilySupport,
            @NonNull IncludeLabelOptionBinding leRelationshipTips,
            @NonNull IncludeLabelOptionBinding leToxicRelationship) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.btnContinue = btnContinue;
        this.leFamilySupport = leFamilySupport;
        this.leRelationshipTips = leRelationshipTips;
        this.leToxicRelationship = leToxicRelationship;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFenbeVelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFenbeVelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the root is attached manually so that bind
        // receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_talk_more_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentFenbeVelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ibBack comes from back_image_button and btnContinue from next_button. A missing view
            // is reported under these id names, not the field names.
            id = R.id.back_image_button;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // The three options come from viewFirst, viewSecond and viewThird, mapped in that
            // order to leFamilySupport, leRelationshipTips and leToxicRelationship. Swapping these
            // ids in the layout swaps which field gets which view, with no error raised.
            id = R.id.viewFirst;
            View leFamilySupportView = ViewBindings.findChildViewById(rootView, id);
            if (leFamilySupportView == null) {
                break missingId;
            }
            // Each included view is wrapped by IncludeLabelOptionBinding.bind only after its null
            // check, and only the wrapper is kept.
            IncludeLabelOptionBinding leFamilySupport = IncludeLabelOptionBinding.bind(leFamilySupportView);

            id = R.id.viewSecond;
            View leRelationshipTipsView = ViewBindings.findChildViewById(rootView, id);
            if (leRelationshipTipsView == null) {
                break missingId;
            }
            IncludeLabelOptionBinding leRelationshipTips = IncludeLabelOptionBinding.bind(leRelationshipTipsView);

            id = R.id.viewThird;
            View leToxicRelationshipView = ViewBindings.findChildViewById(rootView, id);
            if (leToxicRelationshipView == null) {
                break missingId;
            }
            IncludeLabelOptionBinding leToxicRelationship = IncludeLabelOptionBinding.bind(leToxicRelationshipView);

            // The cast requires the layout's top element to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentFenbeVelBinding((ConstraintLayout) rootView,
                    ibBack,
                    btnContinue,
                    leFamilySupport,
                    leRelationshipTips,
                    leToxicRelationship);
        }
        // For example, with viewThird absent, four lookups succeed and the message names the
        // viewThird resource.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
