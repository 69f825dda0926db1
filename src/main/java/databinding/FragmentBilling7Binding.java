/*
 * Wraps the fragment_billing_7 layout: a ConstraintLayout root with a purchase button, a feedback
 * RecyclerView, five text views and two struck-out price views. inflate builds the view and passes
 * it to bind, which looks up the nine children by id in a fixed order. Most children are stored as
 * plain views. The monthly and yearly views are instead wrapped through DataBindingUtil into
 * StruckOutBaseBinding objects. Only a complete lookup yields a binding; the first missing id is
 * reported in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.StruckOutBaseBinding;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_billing_7.xml.
 */
public final class FragmentBilling7Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final TextView skipBillingButton;

    @NonNull
    public final TextView tvAutoRenewing;

    @NonNull
    public final TextView tvPrivacyBilling;

    @NonNull
    public final TextView tvRestoreBilling;

    @NonNull
    public final TextView tvTermsBilling;

    @NonNull
    public final StruckOutBaseBinding viewMonthly;

    @NonNull
    public final StruckOutBaseBinding viewYearly;

    public FragmentBilling7Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnMakePurchaseBilling,
            @NonNull RecyclerView rvFeedback,
            @NonNull TextView skipBillingButton,
            @NonNull TextView tvAutoRenewing,
            @NonNull TextView tvPrivacyBilling,
            @NonNull TextView tvRestoreBilling,
            @NonNull TextView tvTermsBilling,
            @NonNull StruckOutBaseBinding viewMonthly,
            @NonNull StruckOutBaseBinding viewYearly) {
        this.rootView = rootView;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.rvFeedback = rvFeedback;
        this.skipBillingButton = skipBillingButton;
        this.tvAutoRenewing = tvAutoRenewing;
        this.tvPrivacyBilling = tvPrivacyBilling;
        this.tvRestoreBilling = tvRestoreBilling;
        this.tvTermsBilling = tvTermsBilling;
        this.viewMonthly = viewMonthly;
        this.viewYearly = viewYearly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBilling7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBilling7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself for bind; the parent,
        // if any, only supplies layout parameters until addView below.
        View root = inflater.inflate(R.layout.fragment_billing_7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentBilling7Binding bind(@NonNull View rootView) {
        int id;
        // The order is btnMakePurchaseBilling, rvFeedback, skipBillingButton, tvAutoRenewing,
        // tvPrivacyBilling, tvRestoreBilling, tvTermsBilling, viewMonthly, viewYearly. A null
        // lookup breaks out with id naming that view, so if tvRestoreBilling is absent the error
        // names it and the two price views are never looked up.
        missingId: {
            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            id = R.id.rvFeedback;
            RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedback == null) {
                break missingId;
            }

            id = R.id.skipBillingButton;
            TextView skipBillingButton = ViewBindings.findChildViewById(rootView, id);
            if (skipBillingButton == null) {
                break missingId;
            }

            id = R.id.tvAutoRenewing;
            TextView tvAutoRenewing = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewing == null) {
                break missingId;
            }

            id = R.id.tvPrivacyBilling;
            TextView tvPrivacyBilling = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyBilling == null) {
                break missingId;
            }

            id = R.id.tvRestoreBilling;
            TextView tvRestoreBilling = ViewBindings.findChildViewById(rootView, id);
            if (tvRestoreBilling == null) {
                break missingId;
            }

            id = R.id.tvTermsBilling;
            TextView tvTermsBilling = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsBilling == null) {
                break missingId;
            }

            id = R.id.viewMonthly;
            View viewMonthlyView = ViewBindings.findChildViewById(rootView, id);
            if (viewMonthlyView == null) {
                break missingId;
            }
            // Unlike the plain views above, this child is turned into a data binding with
            // DataBindingUtil.bind, so the field gives access to the included layout's own binding
            // rather than a bare View.
            StruckOutBaseBinding viewMonthly = DataBindingUtil.bind(viewMonthlyView);

            id = R.id.viewYearly;
            View viewYearlyView = ViewBindings.findChildViewById(rootView, id);
            if (viewYearlyView == null) {
                break missingId;
            }
            // The yearly view is wrapped the same way, giving a second StruckOutBaseBinding
            // separate from the monthly one.
            StruckOutBaseBinding viewYearly = DataBindingUtil.bind(viewYearlyView);

            // The root must be a ConstraintLayout or this cast throws ClassCastException; all nine
            // children found above are passed in lookup order.
            return new FragmentBilling7Binding((ConstraintLayout) rootView,
                    btnMakePurchaseBilling,
                    rvFeedback,
                    skipBillingButton,
                    tvAutoRenewing,
                    tvPrivacyBilling,
                    tvRestoreBilling,
                    tvTermsBilling,
                    viewMonthly,
                    viewYearly);
        }
        // Reached only by a break from the block above, so id is the first view in lookup order
        // that was not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
