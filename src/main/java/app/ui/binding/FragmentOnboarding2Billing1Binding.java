/*
 * Binds the onboarding billing layout: a ConstraintLayout root, purchase and no-thanks buttons, a
 * label image, a shaped image, price and title texts, and terms, privacy and restore texts. Both
 * inflate overloads end in bind, which looks up each required view by id in a fixed order. If any
 * is absent it throws, naming the first missing id. Unlike the other views, clContainer is not
 * looked up: bind uses the root itself for it, so getRoot and clContainer refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.R;

/**
 * Unlike the other bindings here, rootView is a public field, so callers can read it directly as
 * well as through getRoot.
 */
public final class FragmentOnboarding2Billing1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView autoRenewedTextView;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final AppCompatButton btnNoThanks;

    /**
     * Always the same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivLabelBilling;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final ShapeableImageView shapeImageView;

    @NonNull
    public final TextView skipBillingButton;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView tvPrivacyBilling;

    @NonNull
    public final TextView tvRestoreBilling;

    @NonNull
    public final TextView tvTermsBilling;

    /**
     * Parameters follow the field order; several are TextView, so a swapped argument compiles and
     * binds the wrong view.
     */
    public FragmentOnboarding2Billing1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView autoRenewedTextView, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull AppCompatButton btnNoThanks, @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLabelBilling, @NonNull TextView priceTextView, @NonNull ShapeableImageView shapeImageView, @NonNull TextView skipBillingButton, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView, @NonNull TextView tvPrivacyBilling, @NonNull TextView tvRestoreBilling, @NonNull TextView tvTermsBilling) {
        this.rootView = rootView;
        this.autoRenewedTextView = autoRenewedTextView;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.btnNoThanks = btnNoThanks;
        this.clContainer = clContainer;
        this.ivLabelBilling = ivLabelBilling;
        this.priceTextView = priceTextView;
        this.shapeImageView = shapeImageView;
        this.skipBillingButton = skipBillingButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.tvPrivacyBilling = tvPrivacyBilling;
        this.tvRestoreBilling = tvRestoreBilling;
        this.tvTermsBilling = tvTermsBilling;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboarding2Billing1Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboarding2Billing1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; addView then attaches the
        // root once when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_onboarding2_billing_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboarding2Billing1Binding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // Some ids here use snake_case, such as auto_renewed_text_view for
            // autoRenewedTextView, so the id names differ from the field names and must be kept as
            // written.
            id = R.id.auto_renewed_text_view;
            TextView autoRenewedTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoRenewedTextView == null) {
                break missingId;
            }

            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            id = R.id.btnNoThanks;
            AppCompatButton btnNoThanks = ViewBindings.findChildViewById(rootView, id);
            if (btnNoThanks == null) {
                break missingId;
            }

            // The root itself serves as clContainer, so no lookup or missing-id check applies to
            // it; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.ivLabelBilling;
            ImageView ivLabelBilling = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelBilling == null) {
                break missingId;
            }

            id = R.id.price_text_view;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.shapeImageView;
            // Typed as ShapeableImageView, so a plain ImageView under this id throws
            // ClassCastException instead of breaking out.
            ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeImageView == null) {
                break missingId;
            }

            id = R.id.skipBillingButton;
            TextView skipBillingButton = ViewBindings.findChildViewById(rootView, id);
            if (skipBillingButton == null) {
                break missingId;
            }

            id = R.id.subtitle_text_view;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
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
            // Reached only when all twelve looked-up views exist; rootView fills both the root and
            // the clContainer slots.
            return new FragmentOnboarding2Billing1Binding((ConstraintLayout) rootView, autoRenewedTextView, btnMakePurchaseBilling, btnNoThanks, clContainer, ivLabelBilling, priceTextView, shapeImageView, skipBillingButton, subtitleTextView, titleTextView, tvPrivacyBilling, tvRestoreBilling, tvTermsBilling);
        }
        // The local missingId shares its name with the block label; labels and variables live in
        // separate namespaces, so both are legal. It holds the resource name of the id kept from
        // the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
