/*
 * Typed holder for the dialog_daily_bonus_2 layout: five ImageViews, three TextViews, a
 * RecyclerView and an AppCompatButton under a RelativeLayout root. inflate parses the layout and
 * passes the root to bind, which looks up each id in field order and calls the constructor only
 * when all ten were found; otherwise it throws with the first missing id. The binding keeps only
 * references, so filling the title, timer, next-bonus text and list is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/dialog_daily_bonus_2.xml.
 */
public final class DialogDailyBonus2Binding implements ViewBinding {
    /**
     * Private root reached through getRoot; bind's cast requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleView;

    /**
     * ivLastDayBorder and ivDaysBlur are plain ImageViews; the binding sets no drawable or
     * visibility on them.
     */
    @NonNull
    public final ImageView ivLastDayBorder;

    @NonNull
    public final ImageView ivDaysBlur;

    @NonNull
    public final TextView tvNextBonus;

    @NonNull
    public final TextView tvTimer;

    /**
     * Bound without adapter or layout manager; the caller has to set both before any item appears.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatButton btnOkay;

    /**
     * Five parameters are ImageViews and three are TextViews, so swapped arguments compile
     * silently; keep this order in step with the call in bind.
     */
    public DialogDailyBonus2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView topIcon,
            @NonNull ImageView avatar,
            @NonNull ImageView rightIcon,
            @NonNull TextView titleView,
            @NonNull ImageView ivLastDayBorder,
            @NonNull ImageView ivDaysBlur,
            @NonNull TextView tvNextBonus,
            @NonNull TextView tvTimer,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatButton btnOkay) {
        this.rootView = rootView;
        this.topIcon = topIcon;
        this.avatar = avatar;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.ivLastDayBorder = ivLastDayBorder;
        this.ivDaysBlur = ivDaysBlur;
        this.tvNextBonus = tvNextBonus;
        this.tvTimer = tvTimer;
        this.recyclerView = recyclerView;
        this.btnOkay = btnOkay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyBonus2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyBonus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params; attaching happens in the next step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_daily_bonus_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static DialogDailyBonus2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order, so the reported id is the earliest missing one, e.g.
            // topIcon when both topIcon and btnOkay are absent.
            id = R.id.topIcon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // R.id.titleView is the same id constant that DialogDailyBonus1Binding looks up; each
            // search is limited to its own rootView, so each binding finds the title of its own
            // layout.
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.ivLastDayBorder;
            ImageView ivLastDayBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivLastDayBorder == null) {
                break missingId;
            }

            id = R.id.ivDaysBlur;
            ImageView ivDaysBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivDaysBlur == null) {
                break missingId;
            }

            id = R.id.tvNextBonus;
            TextView tvNextBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvNextBonus == null) {
                break missingId;
            }

            // The binding only finds tvTimer and never writes its text, so any countdown shown
            // there is set by the caller.
            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.btnOkay;
            AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast comes last, so a wrong
            // root type throws ClassCastException instead of the missing-view exception.
            return new DialogDailyBonus2Binding((RelativeLayout) rootView,
                    topIcon,
                    avatar,
                    rightIcon,
                    titleView,
                    ivLastDayBorder,
                    ivDaysBlur,
                    tvNextBonus,
                    tvTimer,
                    recyclerView,
                    btnOkay);
        }
        // Puts the resource name in place of the bare int in the message, e.g. one ending in
        // id/tvTimer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
