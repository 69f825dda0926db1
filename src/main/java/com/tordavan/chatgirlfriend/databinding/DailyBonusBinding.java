/*
 * Gives typed access to the three RecyclerViews of the daily_bonus layout under a LinearLayout
 * root. Both inflate overloads end in bind, which looks the lists up in declaration order and
 * builds the binding only when all three exist; otherwise it throws with the first missing id. No
 * adapter or layout manager is set here, so the caller configures each list after binding.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/daily_bonus.xml.
 */
public final class DailyBonusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDaysCount;

    @NonNull
    public final RecyclerView rvDaysCount2;

    @NonNull
    public final RecyclerView rvDaysCount3;

    /**
     * The three RecyclerView parameters share one type, so swapping two at a call site still
     * compiles but puts the wrong list in each field.
     */
    public DailyBonusBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDaysCount,
            @NonNull RecyclerView rvDaysCount2,
            @NonNull RecyclerView rvDaysCount3) {
        this.rootView = rootView;
        this.rvDaysCount = rvDaysCount;
        this.rvDaysCount2 = rvDaysCount2;
        this.rvDaysCount3 = rvDaysCount3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.daily_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static DailyBonusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If rvDaysCount exists but rvDaysCount2 does not, id is left at R.id.rvDaysCount2
            // when the block is exited, and that name goes into the message.
            id = R.id.rvDaysCount;
            RecyclerView rvDaysCount = ViewBindings.findChildViewById(rootView, id);
            if (rvDaysCount == null) {
                break missingId;
            }

            id = R.id.rvDaysCount2;
            RecyclerView rvDaysCount2 = ViewBindings.findChildViewById(rootView, id);
            if (rvDaysCount2 == null) {
                break missingId;
            }

            id = R.id.rvDaysCount3;
            RecyclerView rvDaysCount3 = ViewBindings.findChildViewById(rootView, id);
            if (rvDaysCount3 == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout's top element
            // becomes another ViewGroup.
            return new DailyBonusBinding((LinearLayout) rootView, rvDaysCount, rvDaysCount2, rvDaysCount3);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
