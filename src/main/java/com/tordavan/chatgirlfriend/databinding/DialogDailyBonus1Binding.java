/*
 * Binds the dialog_daily_bonus_1 layout: two images, a title, a claim button and a DailyBonusView,
 * all under a RelativeLayout root. inflate parses the layout and hands it to bind, which looks up
 * icon, imageView, titleView, claimButton and bonusView in that order. It builds the binding only
 * if all five are present; the first missing one is named in a NullPointerException, and the
 * constructor stores the found views unchanged.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view.DailyBonusView;

/**
 * View binding for res/layout/dialog_daily_bonus_1.xml.
 */
public final class DialogDailyBonus1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatButton claimButton;

    /**
     * DailyBonusView is a project view class, so the layout must declare that class or a subclass
     * of it under bonusView; any other view type under this id throws ClassCastException in bind.
     */
    @NonNull
    public final DailyBonusView bonusView;

    public DialogDailyBonus1Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView icon,
            @NonNull ImageView imageView,
            @NonNull TextView titleView,
            @NonNull AppCompatButton claimButton,
            @NonNull DailyBonusView bonusView) {
        this.rootView = rootView;
        this.icon = icon;
        this.imageView = imageView;
        this.titleView = titleView;
        this.claimButton = claimButton;
        this.bonusView = bonusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyBonus1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyBonus1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false; with attachToParent true the root is added by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_daily_bonus_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static DialogDailyBonus1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // First lookup, so an absent icon is reported even when later views are missing too.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.claimButton;
            AppCompatButton claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.bonusView;
            // Found only by id inside rootView, so the DailyBonusView must already be in this
            // layout's tree when bind runs, not added later in code.
            DailyBonusView bonusView = ViewBindings.findChildViewById(rootView, id);
            if (bonusView == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a RelativeLayout.
            return new DialogDailyBonus1Binding((RelativeLayout) rootView,
                    icon,
                    imageView,
                    titleView,
                    claimButton,
                    bonusView);
        }
        // Converts the int id to its name, e.g. one ending in id/claimButton when claimButton was
        // the first view not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
