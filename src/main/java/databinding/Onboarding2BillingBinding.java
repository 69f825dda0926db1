/*
 * Gives typed access to the views of the fragment_onboarding2_billing layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required view
 * beneath the root in field order and throws on the first id it cannot find. Two of the lookups,
 * the week and year plans, yield nested LayoutPlanOptionBinding objects instead of plain views.
 * getRoot returns the root given to bind, so every field belongs to that single tree and stays
 * valid only as long as it does.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.databinding.LayoutPlanOptionBinding;

public final class Onboarding2BillingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A descendant found by its own id, so it is a separate view from rootView even though both
     * are LinearLayouts.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backgroundImageView;

    @NonNull
    public final ImageView messageImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Only located here; nothing in this class gives it an adapter or a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a view but the binding made from the view with id weekPlan; that plan's inner views are
     * reached through it.
     */
    @NonNull
    public final LayoutPlanOptionBinding weekPlan;

    @NonNull
    public final LayoutPlanOptionBinding yearPlan;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView priceInfoTextView;

    @NonNull
    public final TextView autoRenewedTextView;

    @NonNull
    public final TextView billedText;

    /**
     * Typed as AppCompatButton, so the element under this id must be that class or a subclass, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final TextView skipBillingButton;

    @NonNull
    public final TextView skipTextView;

    @NonNull
    public final TextView restoreButton;

    @NonNull
    public final TextView termsButton;

    @NonNull
    public final TextView privacyButton;

    @NonNull
    public final TextView privacyPolicyTextView;

    @NonNull
    public final TextView recurrentTermsTextView;

    @NonNull
    public final TextView termsConditionsTextView;

    /**
     * Stores the given views without checking them. A caller that builds the binding directly
     * instead of through bind must pass views from one tree, in this argument order.
     */
    public Onboarding2BillingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ImageView backgroundImageView, @NonNull ImageView messageImageView, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull RecyclerView recyclerView, @NonNull LayoutPlanOptionBinding weekPlan, @NonNull LayoutPlanOptionBinding yearPlan, @NonNull TextView priceTextView, @NonNull TextView priceInfoTextView, @NonNull TextView autoRenewedTextView, @NonNull TextView billedText, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull TextView skipBillingButton, @NonNull TextView skipTextView, @NonNull TextView restoreButton, @NonNull TextView termsButton, @NonNull TextView privacyButton, @NonNull TextView privacyPolicyTextView, @NonNull TextView recurrentTermsTextView, @NonNull TextView termsConditionsTextView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.backgroundImageView = backgroundImageView;
        this.messageImageView = messageImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.recyclerView = recyclerView;
        this.weekPlan = weekPlan;
        this.yearPlan = yearPlan;
        this.priceTextView = priceTextView;
        this.priceInfoTextView = priceInfoTextView;
        this.autoRenewedTextView = autoRenewedTextView;
        this.billedText = billedText;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.skipBillingButton = skipBillingButton;
        this.skipTextView = skipTextView;
        this.restoreButton = restoreButton;
        this.termsButton = termsButton;
        this.privacyButton = privacyButton;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.recurrentTermsTextView = recurrentTermsTextView;
        this.termsConditionsTextView = termsConditionsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Onboarding2BillingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element have no container to
        // build layout parameters from, so they are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Onboarding2BillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching is asked for. The inflater then
        // returns the layout's own root rather than the parent, which is what bind needs, and the
        // view is added by hand below.
        View root = inflater.inflate(R.layout.fragment_onboarding2_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Onboarding2BillingBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // Lookups run in field order, so only the first missing id is reported. With both
        // priceTextView and termsButton absent, the message names priceTextView and termsButton is
        // never searched for.
        missingId: {
            id = R.id.rootLayout;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, so the root cannot stand in for rootLayout even if it carries that
            // id.
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.backgroundImageView;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.messageImageView;
            ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
            if (messageImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.weekPlan;
            // Fetched as a plain View because only its id is checked here; its inner views are
            // bound in the next step.
            View weekPlanView = ViewBindings.findChildViewById(rootView, id);
            if (weekPlanView == null) {
                break missingId;
            }
            // Runs before yearPlan is even searched, so anything this nested bind throws surfaces
            // ahead of a missing yearPlan.
            LayoutPlanOptionBinding weekPlan = LayoutPlanOptionBinding.bind(weekPlanView);

            id = R.id.yearPlan;
            View yearPlanView = ViewBindings.findChildViewById(rootView, id);
            if (yearPlanView == null) {
                break missingId;
            }
            LayoutPlanOptionBinding yearPlan = LayoutPlanOptionBinding.bind(yearPlanView);

            id = R.id.priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.priceInfoTextView;
            TextView priceInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoTextView == null) {
                break missingId;
            }

            id = R.id.autoRenewedTextView;
            TextView autoRenewedTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoRenewedTextView == null) {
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

            id = R.id.skipBillingButton;
            TextView skipBillingButton = ViewBindings.findChildViewById(rootView, id);
            if (skipBillingButton == null) {
                break missingId;
            }

            id = R.id.skipTextView;
            TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
            if (skipTextView == null) {
                break missingId;
            }

            id = R.id.restoreButton;
            TextView restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }

            id = R.id.termsButton;
            TextView termsButton = ViewBindings.findChildViewById(rootView, id);
            if (termsButton == null) {
                break missingId;
            }

            id = R.id.privacyButton;
            TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
            if (privacyButton == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTextView;
            TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.recurrentTermsTextView;
            TextView recurrentTermsTextView = ViewBindings.findChildViewById(rootView, id);
            if (recurrentTermsTextView == null) {
                break missingId;
            }

            id = R.id.termsConditionsTextView;
            TextView termsConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsConditionsTextView == null) {
                break missingId;
            }
            // The root cast comes last. A root that is not a LinearLayout fails with
            // ClassCastException only after all twenty-one lookups succeed.
            return new Onboarding2BillingBinding((LinearLayout) rootView, rootLayout, backgroundImageView, messageImageView, titleTextView, subtitleTextView, recyclerView, weekPlan, yearPlan, priceTextView, priceInfoTextView, autoRenewedTextView, billedText, btnMakePurchaseBilling, skipBillingButton, skipTextView, restoreButton, termsButton, privacyButton, privacyPolicyTextView, recurrentTermsTextView, termsConditionsTextView);
        }
        // Reached only through a break, when id still holds the id that failed. getResourceName
        // gives the full package:type/entry form, so a missing billedText yields a message ending
        // in id/billedText.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers such as inflate pass it on without
        // declaring it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
