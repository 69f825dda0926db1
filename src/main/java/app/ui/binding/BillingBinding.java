/*
 * Holds typed references to the thirty views of the billing paywall layout plus its
 * ConstraintLayout root. Callers either inflate the layout, which ends in bind, or pass an already
 * inflated root to bind directly. Bind looks each view up by id in a fixed order and keeps the id
 * it is trying in one variable. On the first miss it leaves the labeled block, and that id's
 * resource name goes into the exception. Only when all thirty are found is the constructor called,
 * so a built binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/billing.xml.
 * Shared by the paywall screens that read one of its view sets.
 */
public final class BillingBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot; it is not looked up by id but cast from the view
     * that bind receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id below the root, so it is a separate view from the root even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView autoRenewedTextView;

    /**
     * Typed as SwitchCompat, so the view under R.id.planSwitch must be one or the assignment in
     * bind throws ClassCastException instead of breaking out.
     */
    @NonNull
    public final SwitchCompat planSwitch;

    @NonNull
    public final TextView billedText;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    /**
     * closeButton and closeBtn are two separate views with their own ids; bind requires both, so
     * the layout must carry both views.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView skipTextView;

    /**
     * tvTerms, tvTermsOfUse and termsBtn are three distinct required views, as are tvPrivacy,
     * tvPrivacyPolicy and privacyBtn; bind fails if any of the six is absent.
     */
    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final ImageView paywallImageView;

    @NonNull
    public final AppCompatButton subscribeBtn;

    /**
     * Only the RecyclerView itself is bound; this binding sets no adapter or items on it.
     */
    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final TextView skipBillingButton;

    /**
     * Declared as a plain View, so any view type under R.id.struckOut satisfies bind.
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

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final AppCompatButton tryBtn;

    @NonNull
    public final TextView termsBtn;

    @NonNull
    public final TextView privacyBtn;

    /**
     * Takes the root first and then the thirty views in the same order bind looks them up; callers
     * passing views by hand must keep that order, since many parameters share the TextView type
     * and a swapped argument still compiles.
     */
    public BillingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull TextView titleTextView,
            @NonNull TextView subtitleTextView,
            @NonNull TextView priceTextView,
            @NonNull TextView autoRenewedTextView,
            @NonNull SwitchCompat planSwitch,
            @NonNull TextView billedText,
            @NonNull AppCompatButton btnMakePurchaseBilling,
            @NonNull ImageButton closeButton,
            @NonNull TextView skipTextView,
            @NonNull TextView tvTerms,
            @NonNull TextView tvPrivacy,
            @NonNull TextView tvRestore,
            @NonNull ImageView paywallImageView,
            @NonNull AppCompatButton subscribeBtn,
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
            @NonNull TextView tvTermsOfUse,
            @NonNull ImageButton closeBtn,
            @NonNull AppCompatButton tryBtn,
            @NonNull TextView termsBtn,
            @NonNull TextView privacyBtn) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.priceTextView = priceTextView;
        this.autoRenewedTextView = autoRenewedTextView;
        this.planSwitch = planSwitch;
        this.billedText = billedText;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.closeButton = closeButton;
        this.skipTextView = skipTextView;
        this.tvTerms = tvTerms;
        this.tvPrivacy = tvPrivacy;
        this.tvRestore = tvRestore;
        this.paywallImageView = paywallImageView;
        this.subscribeBtn = subscribeBtn;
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
        this.closeBtn = closeBtn;
        this.tryBtn = tryBtn;
        this.termsBtn = termsBtn;
        this.privacyBtn = privacyBtn;
    }

    /**
     * Returns the same root the binding was built on, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; attaching
        // happens afterwards through addView, so the root is added once.
        View root = inflater.inflate(R.layout.billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static BillingBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up; after a break it still names the view that was
        // missing.
        int id;
        // A break out of this block is the only way to reach the throw below; a complete set of
        // lookups returns from inside it.
        missingId: {
            id = R.id.containerLayout;
            // Lookups run in the field order, so when several views are missing the exception
            // names the earliest one; with both planSwitch and closeBtn absent it names
            // planSwitch.
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            // findChildViewById returns its result typed by the assignment, so a view of another
            // class under this id throws ClassCastException rather than taking the missing-id
            // path.
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.autoRenewedTextView;
            TextView autoRenewedTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoRenewedTextView == null) {
                break missingId;
            }

            id = R.id.planSwitch;
            SwitchCompat planSwitch = ViewBindings.findChildViewById(rootView, id);
            if (planSwitch == null) {
                break missingId;
            }

            id = R.id.billedText;
            TextView billedText = ViewBindings.findChildViewById(rootView, id);
            if (billedText == null) {
                break missingId;
            }

            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.skipTextView;
            TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
            if (skipTextView == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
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

            id = R.id.paywallImageView;
            ImageView paywallImageView = ViewBindings.findChildViewById(rootView, id);
            if (paywallImageView == null) {
                break missingId;
            }

            id = R.id.subscribeBtn;
            AppCompatButton subscribeBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribeBtn == null) {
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

            id = R.id.struckOut;
            // Fetched as plain View, so no cast can fail here; only absence stops bind at this
            // step.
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

            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.tryBtn;
            AppCompatButton tryBtn = ViewBindings.findChildViewById(rootView, id);
            if (tryBtn == null) {
                break missingId;
            }

            id = R.id.termsBtn;
            TextView termsBtn = ViewBindings.findChildViewById(rootView, id);
            if (termsBtn == null) {
                break missingId;
            }

            id = R.id.privacyBtn;
            TextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
            if (privacyBtn == null) {
                break missingId;
            }

            // Reached only after all thirty lookups succeed; the root is cast to ConstraintLayout,
            // which throws ClassCastException if the inflated root is another type.
            return new BillingBinding((ConstraintLayout) rootView,
                    containerLayout,
                    titleTextView,
                    subtitleTextView,
                    priceTextView,
                    autoRenewedTextView,
                    planSwitch,
                    billedText,
                    btnMakePurchaseBilling,
                    closeButton,
                    skipTextView,
                    tvTerms,
                    tvPrivacy,
                    tvRestore,
                    paywallImageView,
                    subscribeBtn,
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
                    tvTermsOfUse,
                    closeBtn,
                    tryBtn,
                    termsBtn,
                    privacyBtn);
        }
        // getResourceName turns the id kept from the failed lookup into its full name, in the form
        // package:id/entry, for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
