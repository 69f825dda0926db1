/*
 * Wraps the fragment_billing_3 layout: a ConstraintLayout root with two included plan options, a
 * continue button and four text views. inflate builds the view and passes it to bind, which looks
 * up the seven children by id in a fixed order. Each included plan view is wrapped in its own
 * IncludePlanOptionBinding as soon as it is found. The binding is returned only when every lookup
 * succeeds; the first missing id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.databinding.IncludePlanOptionBinding;

/**
 * View binding for res/layout/fragment_billing_3.xml.
 */
public final class FragmentBilling3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludePlanOptionBinding firstPlan;

    @NonNull
    public final IncludePlanOptionBinding secondPlan;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvLifetime;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvPrivacy;

    public FragmentBilling3Binding(@NonNull ConstraintLayout rootView,
            @NonNull IncludePlanOptionBinding firstPlan,
            @NonNull IncludePlanOptionBinding secondPlan,
            @NonNull AppCompatButton btnContinue,
            @NonNull TextView tvContinue,
            @NonNull TextView tvLifetime,
            @NonNull TextView tvTerms,
            @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.firstPlan = firstPlan;
        this.secondPlan = secondPlan;
        this.btnContinue = btnContinue;
        this.tvContinue = tvContinue;
        this.tvLifetime = tvLifetime;
        this.tvTerms = tvTerms;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBilling3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBilling3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root, which bind needs, while the
        // parent still provides layout parameters; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_billing_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentBilling3Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order firstPlan, secondPlan, btnContinue, tvContinue, tvLifetime,
        // tvTerms, tvPrivacy. The first one that returns null breaks out with id still naming it;
        // for example, with both plans present but tvLifetime absent, the error names tvLifetime
        // and tvTerms is never checked.
        missingId: {
            id = R.id.firstPlan;
            View firstPlanView = ViewBindings.findChildViewById(rootView, id);
            if (firstPlanView == null) {
                break missingId;
            }
            // The included view becomes a nested binding before the later ids are looked up, so
            // its own fields are reached through firstPlan rather than through this class.
            IncludePlanOptionBinding firstPlan = IncludePlanOptionBinding.bind(firstPlanView);

            id = R.id.secondPlan;
            View secondPlanView = ViewBindings.findChildViewById(rootView, id);
            if (secondPlanView == null) {
                break missingId;
            }
            // The second included plan is wrapped the same way, giving a separate nested binding
            // for the same included layout.
            IncludePlanOptionBinding secondPlan = IncludePlanOptionBinding.bind(secondPlanView);

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvLifetime;
            TextView tvLifetime = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetime == null) {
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

            // The root must be a ConstraintLayout for this cast; the nested plan bindings built
            // above are passed in as they are.
            return new FragmentBilling3Binding((ConstraintLayout) rootView,
                    firstPlan,
                    secondPlan,
                    btnContinue,
                    tvContinue,
                    tvLifetime,
                    tvTerms,
                    tvPrivacy);
        }
        // Reached only through a break, so id holds the first view that was not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
