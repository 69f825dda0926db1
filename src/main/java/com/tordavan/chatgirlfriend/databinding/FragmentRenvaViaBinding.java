package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class FragmentRenvaViaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutActionBarTitleBinding actionBar;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final SeekBar sliderOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final SeekBar sliderTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final SeekBar sliderThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final SeekBar sliderFour;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ImageView icon;

    public FragmentRenvaViaBinding(@NonNull LinearLayout rootView, @NonNull LayoutActionBarTitleBinding actionBar, @NonNull TextView headerText, @NonNull TextView labelOne, @NonNull SeekBar sliderOne, @NonNull TextView labelTwo, @NonNull SeekBar sliderTwo, @NonNull TextView labelThree, @NonNull SeekBar sliderThree, @NonNull TextView labelFour, @NonNull SeekBar sliderFour, @NonNull LottieAnimationView animation, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.headerText = headerText;
        this.labelOne = labelOne;
        this.sliderOne = sliderOne;
        this.labelTwo = labelTwo;
        this.sliderTwo = sliderTwo;
        this.labelThree = labelThree;
        this.sliderThree = sliderThree;
        this.labelFour = labelFour;
        this.sliderFour = sliderFour;
        this.animation = animation;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRenvaViaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenvaViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_renva_via, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenvaViaBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            LayoutActionBarTitleBinding actionBar = LayoutActionBarTitleBinding.bind(actionBarView);

            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.sliderOne;
            SeekBar sliderOne = ViewBindings.findChildViewById(rootView, id);
            if (sliderOne == null) {
                break missingId;
            }

            id = R.id.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.sliderTwo;
            SeekBar sliderTwo = ViewBindings.findChildViewById(rootView, id);
            if (sliderTwo == null) {
                break missingId;
            }

            id = R.id.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.sliderThree;
            SeekBar sliderThree = ViewBindings.findChildViewById(rootView, id);
            if (sliderThree == null) {
                break missingId;
            }

            id = R.id.labelFour;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.sliderFour;
            SeekBar sliderFour = ViewBindings.findChildViewById(rootView, id);
            if (sliderFour == null) {
                break missingId;
            }

            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            return new FragmentRenvaViaBinding((LinearLayout) rootView, actionBar, headerText, labelOne, sliderOne, labelTwo, sliderTwo, labelThree, sliderThree, labelFour, sliderFour, animation, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
