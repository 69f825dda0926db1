/*
 * Wraps one dialog layout so callers reach its icon and label views through typed fields instead
 * of repeated lookups. Both inflate overloads lead into bind, which looks up each required child
 * by id and stops at the first one absent. When both are found, bind builds the binding around the
 * root cast to ConstraintLayout. Callers can inflate the layout here or pass an already inflated
 * root to bind.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/dialog_daily_bonus_last_received.xml.
 */
public final class DialogDailyBonusLastReceivedBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view object that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    public DialogDailyBonusLastReceivedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyBonusLastReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyBonusLastReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from it
        // without adding the view; attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_daily_bonus_last_received, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static DialogDailyBonusLastReceivedBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break the error names the view that was
        // not found; with both views absent, the message names iconView because it is checked
        // first.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.labelView;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            return new DialogDailyBonusLastReceivedBinding((ConstraintLayout) rootView, iconView, labelView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
