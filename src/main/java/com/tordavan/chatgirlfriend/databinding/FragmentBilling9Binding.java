/*
 * Holds typed references to the twelve views of a billing screen layout: a purchase button, a
 * feedback list, a skip control, a plain view, and text views for plan name, prices, discount,
 * renewal, privacy policy and terms of use. Either inflate overload builds the tree and passes the
 * root to bind. bind resolves the twelve children one at a time in declaration order and gives up
 * at the first id it cannot find. The object carries only these final references; nothing here
 * sets text, adapters or listeners.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_billing_9.xml.
 */
public final class FragmentBilling9Binding implements ViewBinding {
    /**
     * Private; getRoot returns it, and it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    /**
     * Only the RecyclerView instance is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvFeedback;

    /**
     * Bound as a TextView, so a Button in the layout would also satisfy it, since Button extends
     * TextView.
     */
    @NonNull
    public final TextView skipBillingButton;

    /**
     * Typed as plain View, so a widget of any class that carries this id binds without a class
     * check.
     */
    @NonNull
    public final View struckOut;

    @NonNull
    public final TextView tvAutoRenewable;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanPrice;

    @NonNull
    public final TextView tvPricePerPeriod;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvStruckOutPriceMonthly;

    @NonNull
    public final TextView tvTermsOfUse;

    /**
     * Public and unchecked: arguments must come in the same order as the fields, and the
     * annotations do not stop null at runtime.
     */
    public FragmentBilling9Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnMakePurchaseBilling,
            @NonNull RecyclerView rvFeedback,
            @NonNull TextView skipBillingButton,
            @NonNull View struckOut,
            @NonNull TextView tvAutoRenewable,
            @NonNull TextView tvDiscount,
            @NonNull TextView tvPlanName,
            @NonNull TextView tvPlanPrice,
            @NonNull TextView tvPricePerPeriod,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvStruckOutPriceMonthly,
            @NonNull TextView tvTermsOfUse) {
        this.rootView = rootView;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.rvFeedback = rvFeedback;
        this.skipBillingButton = skipBillingButton;
        this.struckOut = struckOut;
        this.tvAutoRenewable = tvAutoRenewable;
        this.tvDiscount = tvDiscount;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPricePerPeriod = tvPricePerPeriod;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvStruckOutPriceMonthly = tvStruckOutPriceMonthly;
        this.tvTermsOfUse = tvTermsOfUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBilling9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBilling9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here; the view is added to it below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_billing_9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentBilling9Binding bind(@NonNull View rootView) {
        int id;
        // Twelve lookups run in this order, and id is reassigned before each one; a layout lacking
        // both tvPlanName and tvTermsOfUse therefore reports tvPlanName, the earlier of the two.
        missingId: {
            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            id = R.id.rvFeedback;
            // The generic lookup casts to the variable's type, so if this id sits on a view that
            // is not a RecyclerView, a ClassCastException is thrown here rather than the
            // missing-view error.
            RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedback == null) {
                break missingId;
            }

            id = R.id.skipBillingButton;
            TextView skipBillingButton = ViewBindings.findChildViewById(rootView, id);
            if (skipBillingButton == null) {
                break missingId;
            }

            id = R.id.struckOut;
            View struckOut = ViewBindings.findChildViewById(rootView, id);
            if (struckOut == null) {
                break missingId;
            }

            id = R.id.tvAutoRenewable;
            TextView tvAutoRenewable = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewable == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvPlanName;
            TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanName == null) {
                break missingId;
            }

            id = R.id.tvPlanPrice;
            TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanPrice == null) {
                break missingId;
            }

            id = R.id.tvPricePerPeriod;
            TextView tvPricePerPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerPeriod == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvStruckOutPriceMonthly;
            TextView tvStruckOutPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvStruckOutPriceMonthly == null) {
                break missingId;
            }

            id = R.id.tvTermsOfUse;
            TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, so a missing child is
            // reported before a wrong root class.
            return new FragmentBilling9Binding((ConstraintLayout) rootView,
                    btnMakePurchaseBilling,
                    rvFeedback,
                    skipBillingButton,
                    struckOut,
                    tvAutoRenewable,
                    tvDiscount,
                    tvPlanName,
                    tvPlanPrice,
                    tvPricePerPeriod,
                    tvPrivacyPolicy,
                    tvStruckOutPriceMonthly,
                    tvTermsOfUse);
        }
        // getResourceName turns the int id into its full package:type/entry name so the message is
        // readable.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
