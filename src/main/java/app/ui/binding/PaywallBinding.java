/*
 * Binds the paywall screen inflated from fragment_billing_4: a LinearLayout root with background
 * and close images, two plan rows, a billing label, two purchase buttons and three link texts. The
 * plan rows are included copies of the plan-item layout, so bind finds each include's root and
 * hands it to LayoutPaywallPlanItemBinding.bind, nesting a child binding in weekItem and yearItem.
 * The whole tree is bound in one pass, and any required view missing at either level ends it with
 * an exception.
 */
package app.ui.binding;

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

    @NonNull
    public final ImageView ivClose;

    /**
     * Child binding for the week plan row, built from the view with id weekItem. Its fields are
     * separate from yearItem's even though both rows share one layout.
     */
    @NonNull
    public final LayoutPaywallPlanItemBinding weekItem;

    @NonNull
    public final LayoutPaywallPlanItemBinding yearItem;

    @NonNull
    public final TextView labelBilled;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final AppCompatButton btnSub;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRestore;

    /**
     * Takes the two child bindings already built; no views are looked up here.
     */
    public PaywallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull LayoutPaywallPlanItemBinding weekItem, @NonNull LayoutPaywallPlanItemBinding yearItem, @NonNull TextView labelBilled, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull AppCompatButton btnSub, @NonNull TextView tvTerms, @NonNull TextView tvPrivacy, @NonNull TextView tvRestore) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.weekItem = weekItem;
        this.yearItem = yearItem;
        this.labelBilled = labelBilled;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.btnSub = btnSub;
        this.tvTerms = tvTerms;
        this.tvPrivacy = tvPrivacy;
        this.tvRestore = tvRestore;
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

    /**
     * The inflater gets parent only for layout params and never attaches. addView then needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_billing_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Most entries are plain lookups, but the two plan rows are found as plain View and then bound
     * as child bindings. Their root type is therefore checked in the child bind, not here.
     */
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

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.weekItem;
            View weekItemView = ViewBindings.findChildViewById(rootView, id);
            if (weekItemView == null) {
                break missingId;
            }
            // The child bind runs right after the row is found. A view missing inside the row
            // throws from that call with the inner id, for example tvPrice, before any later outer
            // view such as labelBilled is checked.
            LayoutPaywallPlanItemBinding weekItem = LayoutPaywallPlanItemBinding.bind(weekItemView);

            id = R.id.yearItem;
            View yearItemView = ViewBindings.findChildViewById(rootView, id);
            if (yearItemView == null) {
                break missingId;
            }
            // Same as for the week row, but searched under the yearItem view, so ids such as
            // container resolve inside this row only.
            LayoutPaywallPlanItemBinding yearItem = LayoutPaywallPlanItemBinding.bind(yearItemView);

            id = R.id.labelBilled;
            TextView labelBilled = ViewBindings.findChildViewById(rootView, id);
            if (labelBilled == null) {
                break missingId;
            }

            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            id = R.id.btnSub;
            AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
            if (btnSub == null) {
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
            // The cast to LinearLayout happens only after both child bindings and all other views
            // have been obtained.
            return new PaywallBinding((LinearLayout) rootView, ivBackground, ivClose, weekItem, yearItem, labelBilled, btnMakePurchaseBilling, btnSub, tvTerms, tvPrivacy, tvRestore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
