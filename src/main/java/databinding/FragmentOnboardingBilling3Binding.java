/*
 * Binds the views of the fragment_onboarding_billing3 layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds eleven views by id, casts the root to LinearLayout and hands
 * everything to the constructor. A binding is returned only when every view was found; otherwise
 * bind throws and no partial object is created. After construction nothing is reassigned, so
 * callers just read the fields and getRoot.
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

public final class FragmentOnboardingBilling3Binding implements ViewBinding {
    /**
     * Root of the inflated tree, the same object that was passed to bind but typed as
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPricePerPeriod;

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
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvTerms;

    public FragmentOnboardingBilling3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageBackground, @NonNull TextView tvPrice, @NonNull TextView tvPricePerPeriod, @NonNull TextView tvSavePercent, @NonNull LinearLayout struckOut, @NonNull TextView tvStruckOutPriceMonthly, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull TextView skipBillingButton, @NonNull TextView tvPrivacy, @NonNull TextView tvRestore, @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.imageBackground = imageBackground;
        this.tvPrice = tvPrice;
        this.tvPricePerPeriod = tvPricePerPeriod;
        this.tvSavePercent = tvSavePercent;
        this.struckOut = struckOut;
        this.tvStruckOutPriceMonthly = tvStruckOutPriceMonthly;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.skipBillingButton = skipBillingButton;
        this.tvPrivacy = tvPrivacy;
        this.tvRestore = tvRestore;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBilling3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout_ attributes have no parent to build layout
        // params from and are not applied until the view is added somewhere else.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBilling3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; parent is
        // still passed so that it can generate layout params for the root.
        View root = inflater.inflate(R.layout.fragment_onboarding_billing3, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so parent must be non-null whenever
            // attachToParent is true, or this call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so a layout that lacks a required id throws here even
        // though its root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBilling3Binding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // The first missing view in this order decides the reported id: if both tvPrice and
        // tvTerms were absent, the lookups stop at tvPrice and only that name reaches the error.
        missingId: {
            id = R.id.imageBackground;
            // The generic result is cast to ImageView on assignment, so a view of another class
            // under this id throws ClassCastException instead of counting as missing.
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPricePerPeriod;
            TextView tvPricePerPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerPeriod == null) {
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

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvRestore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast requires the layout's root
            // element to be a LinearLayout, and any other root class throws ClassCastException
            // here.
            return new FragmentOnboardingBilling3Binding((LinearLayout) rootView, imageBackground, tvPrice, tvPricePerPeriod, tvSavePercent, struckOut, tvStruckOutPriceMonthly, btnMakePurchaseBilling, skipBillingButton, tvPrivacy, tvRestore, tvTerms);
        }
        // id still holds the value set just before the failing break, and getResourceName turns
        // that integer into its full package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; for a missing tvPrice it ends in
        // ":id/tvPrice".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
