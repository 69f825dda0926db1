/*
 * Binds one paywall plan row: a FrameLayout root holding a container, a radio button, and title,
 * period and price texts. PaywallBinding calls bind on two included copies of this layout, so each
 * copy gets its own instance with its own views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class LayoutPaywallPlanItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The inner LinearLayout with id container; the root is the FrameLayout, not this view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvPrice;

    /**
     * Keeps the views as passed, with no null checks.
     */
    public LayoutPaywallPlanItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull RadioButton radioButton, @NonNull TextView tvTitle, @NonNull TextView tvPeriod, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.container = container;
        this.radioButton = radioButton;
        this.tvTitle = tvTitle;
        this.tvPeriod = tvPeriod;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaywallPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the inflater never attaches and
     * addView is then called on parent.
     */
    @NonNull
    public static LayoutPaywallPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_paywall_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups only search below rootView, which keeps the two paywall plan rows apart even though
     * both use the same ids. The first absent view in the order container, radioButton, tvTitle,
     * tvPeriod, tvPrice is the one reported.
     */
    @NonNull
    public static LayoutPaywallPlanItemBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            // The root must be a FrameLayout; for the paywall, this applies to the root of each
            // included plan view.
            return new LayoutPaywallPlanItemBinding((FrameLayout) rootView, container, radioButton, tvTitle, tvPeriod, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
