/*
 * Binds the single text view of a small dialog layout whose root must be a ConstraintLayout.
 * inflate builds the view tree and hands its root to bind, which either returns the binding or
 * throws NullPointerException naming the id it could not find.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/dialog_daily_bonus_received.xml.
 */
public final class DialogDailyBonusReceivedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public DialogDailyBonusReceivedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyBonusReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyBonusReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching, when requested, is done by the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_daily_bonus_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static DialogDailyBonusReceivedBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a failure always reports textView; if the root is not a
        // ConstraintLayout, the cast on the return line throws ClassCastException instead.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new DialogDailyBonusReceivedBinding((ConstraintLayout) rootView, textView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
