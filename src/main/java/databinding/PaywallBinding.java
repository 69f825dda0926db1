/*
 * Gives typed access to the views of the fragment_paywall_1 layout. Both inflate overloads build
 * the tree and pass its root to bind, which looks up each required view in field order and throws
 * on the first missing id. The monthly and yearly options come back as nested
 * LayoutPaywallCheckItemBinding objects, each built from the view found under its id, while the
 * rest are plain views. getRoot returns the root that bind received.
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

public final class PaywallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    /**
     * An ImageView, not a button type, under the id btnClose; the layout element must be an
     * ImageView or a subclass for bind to assign it.
     */
    @NonNull
    public final ImageView btnClose;

    /**
     * A nested binding, so the option's own views are reached through this object rather than by
     * lookups on the root.
     */
    @NonNull
    public final LayoutPaywallCheckItemBinding viewMonthly;

    @NonNull
    public final LayoutPaywallCheckItemBinding viewYearly;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermsOfUse;

    public PaywallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView btnClose, @NonNull LayoutPaywallCheckItemBinding viewMonthly, @NonNull LayoutPaywallCheckItemBinding viewYearly, @NonNull AppCompatButton btnContinue, @NonNull TextView tvRestore, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.btnClose = btnClose;
        this.viewMonthly = viewMonthly;
        this.viewYearly = viewYearly;
        this.btnContinue = btnContinue;
        this.tvRestore = tvRestore;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfUse = tvTermsOfUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflater returns the layout's root rather than the
        // parent. Attaching by hand afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_paywall_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.viewMonthly;
            // Only the container's presence is checked here; its contents are handled by the
            // nested bind on the next step.
            View viewMonthlyView = ViewBindings.findChildViewById(rootView, id);
            if (viewMonthlyView == null) {
                break missingId;
            }
            LayoutPaywallCheckItemBinding viewMonthly = LayoutPaywallCheckItemBinding.bind(viewMonthlyView);

            id = R.id.viewYearly;
            View viewYearlyView = ViewBindings.findChildViewById(rootView, id);
            if (viewYearlyView == null) {
                break missingId;
            }
            // Both options use the same binding class, so whatever that bind requires applies to
            // the monthly and yearly views alike.
            LayoutPaywallCheckItemBinding viewYearly = LayoutPaywallCheckItemBinding.bind(viewYearlyView);

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tvRestore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvTermsOfUse;
            TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) {
                break missingId;
            }
            // The cast runs only after all eight lookups pass, so a root that is not a
            // LinearLayout fails with ClassCastException, not with the missing-view error.
            return new PaywallBinding((LinearLayout) rootView, ivBackground, btnClose, viewMonthly, viewYearly, btnContinue, tvRestore, tvPrivacyPolicy, tvTermsOfUse);
        }
        // id still holds the last id tried. With tvRestore missing, the message ends in
        // id/tvRestore and tvPrivacyPolicy is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
