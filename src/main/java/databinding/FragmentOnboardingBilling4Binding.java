/*
 * Binds the views of the fragment_onboarding_billing4 layout to public final fields typed to each
 * view's class. inflate creates the tree from the layout, optionally adds it to a parent, then
 * always calls bind on the root. bind looks up eleven views by id in a fixed order, stops at the
 * first one it cannot find and throws with that id's name. When all are present, it casts the root
 * to LinearLayout and builds the binding. The fields are set once in the constructor and never
 * change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentOnboardingBilling4Binding implements ViewBinding {
    /**
     * Same object as the view given to bind, typed as LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivPaywall;

    @NonNull
    public final TextView tvPricePerPeriod;

    @NonNull
    public final TextView tvBilledAs;

    @NonNull
    public final TextView tvSavePercent;

    @NonNull
    public final LinearLayout struckOut;

    @NonNull
    public final TextView tvStruckOutPriceMonthly;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final TextView skipBillingButton;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvTermsOfUse;

    /**
     * Assigns each reference once, in the same order as the parameters. No nulls are checked here,
     * so code other than bind that calls this must supply real views.
     */
    public FragmentOnboardingBilling4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaywall, @NonNull TextView tvPricePerPeriod, @NonNull TextView tvBilledAs, @NonNull TextView tvSavePercent, @NonNull LinearLayout struckOut, @NonNull TextView tvStruckOutPriceMonthly, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull TextView skipBillingButton, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRestore, @NonNull TextView tvTermsOfUse) {
        this.rootView = rootView;
        this.ivPaywall = ivPaywall;
        this.tvPricePerPeriod = tvPricePerPeriod;
        this.tvBilledAs = tvBilledAs;
        this.tvSavePercent = tvSavePercent;
        this.struckOut = struckOut;
        this.tvStruckOutPriceMonthly = tvStruckOutPriceMonthly;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.skipBillingButton = skipBillingButton;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRestore = tvRestore;
        this.tvTermsOfUse = tvTermsOfUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBilling4Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the
        // caller is responsible for adding the returned root to a view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBilling4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose, even when attaching is requested; handing in parent still
        // lets the inflater create matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_onboarding_billing4, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null, because
            // the call is made on parent directly.
            parent.addView(root);
        }
        // Lookup failures surface only at this point, after the root may already have been added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBilling4Binding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // The labeled block lets any failed lookup skip straight past the return. The order of
        // checks fixes which id is reported; with both ivPaywall and tvBilledAs missing, the error
        // names ivPaywall.
        missingId: {
            id = R.id.ivPaywall;
            // The assignment casts the generic lookup result to ImageView; a view of a different
            // class with this id throws ClassCastException rather than being treated as missing.
            ImageView ivPaywall = ViewBindings.findChildViewById(rootView, id);
            if (ivPaywall == null) {
                break missingId;
            }

            id = R.id.tvPricePerPeriod;
            TextView tvPricePerPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerPeriod == null) {
                break missingId;
            }

            id = R.id.tvBilledAs;
            TextView tvBilledAs = ViewBindings.findChildViewById(rootView, id);
            if (tvBilledAs == null) {
                break missingId;
            }

            id = R.id.tvSavePercent;
            TextView tvSavePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePercent == null) {
                break missingId;
            }

            id = R.id.struckOut;
            LinearLayout struckOut = ViewBindings.findChildViewById(rootView, id);
            if (struckOut == null) {
                break missingId;
            }

            id = R.id.tvStruckOutPriceMonthly;
            TextView tvStruckOutPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvStruckOutPriceMonthly == null) {
                break missingId;
            }

            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            id = R.id.skipBillingButton;
            TextView skipBillingButton = ViewBindings.findChildViewById(rootView, id);
            if (skipBillingButton == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvRestore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tvTermsOfUse;
            TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) {
                break missingId;
            }
            // Runs only after all eleven views were found. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new FragmentOnboardingBilling4Binding((LinearLayout) rootView, ivPaywall, tvPricePerPeriod, tvBilledAs, tvSavePercent, struckOut, tvStruckOutPriceMonthly, btnMakePurchaseBilling, skipBillingButton, tvPrivacyPolicy, tvRestore, tvTermsOfUse);
        }
        // id holds the value from the last assignment before the break, so the name describes
        // exactly the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, with the prefix followed by the resource name, for
        // example one ending in ":id/tvTermsOfUse".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
