/*
 * Gives typed access to the second onboarding billing layout. Its views are a close button, a
 * background image, weekly and yearly plan includes, a billing info text, a purchase button, and
 * privacy, restore and terms texts. Inflation passes the root to bind, which checks each id in
 * field order and wraps each plan include with its own LayoutPlanBinding. It then builds the
 * holder on a LinearLayout root.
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
import com.tordavan.chatgirlfriend.databinding.LayoutPlanBinding;

public final class FragmentOnboardingBilling2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView imageBackground;

    /**
     * Both plan fields share the type LayoutPlanBinding, so each exposes the same set of inner
     * fields, reached separately through weeklyPlan and yearlyPlan.
     */
    @NonNull
    public final LayoutPlanBinding weeklyPlan;

    @NonNull
    public final LayoutPlanBinding yearlyPlan;

    @NonNull
    public final TextView tvBilledInfo;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvTerms;

    /**
     * Stores the ten references without checks; argument order follows bind's lookup order.
     */
    public FragmentOnboardingBilling2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView imageBackground, @NonNull LayoutPlanBinding weeklyPlan, @NonNull LayoutPlanBinding yearlyPlan, @NonNull TextView tvBilledInfo, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull TextView tvPrivacy, @NonNull TextView tvRestore, @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imageBackground = imageBackground;
        this.weeklyPlan = weeklyPlan;
        this.yearlyPlan = yearlyPlan;
        this.tvBilledInfo = tvBilledInfo;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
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
    public static FragmentOnboardingBilling2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBilling2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. With attachToParent true it must be non-null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_onboarding_billing2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBilling2Binding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.weeklyPlan;
            View weeklyPlanView = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPlanView == null) {
                break missingId;
            }
            // The plan include's root is handed to LayoutPlanBinding.bind, which deals with the
            // views inside that include.
            LayoutPlanBinding weeklyPlan = LayoutPlanBinding.bind(weeklyPlanView);

            id = R.id.yearlyPlan;
            View yearlyPlanView = ViewBindings.findChildViewById(rootView, id);
            if (yearlyPlanView == null) {
                break missingId;
            }
            // A second, separate LayoutPlanBinding is made from the yearly include's root, so each
            // plan has its own binding instance.
            LayoutPlanBinding yearlyPlan = LayoutPlanBinding.bind(yearlyPlanView);

            id = R.id.tvBilledInfo;
            TextView tvBilledInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBilledInfo == null) {
                break missingId;
            }

            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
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
            // Built only after all nine child lookups pass; the cast requires a LinearLayout root,
            // or it throws ClassCastException.
            return new FragmentOnboardingBilling2Binding((LinearLayout) rootView, btnClose, imageBackground, weeklyPlan, yearlyPlan, tvBilledInfo, btnMakePurchaseBilling, tvPrivacy, tvRestore, tvTerms);
        }
        // Example: if the weekly plan include is missing, the third check breaks with id equal to
        // R.id.weeklyPlan. The message then ends in id/weeklyPlan, even if yearlyPlan is absent
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
