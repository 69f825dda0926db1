/*
 * Binds the eleven views of the fragment_unblur_paywall layout to public final fields, including
 * two image views and a nested LinearLayout. inflate creates the tree, adds it to a parent only
 * when asked, and then calls bind on the root. bind checks each id in a fixed order. On the first
 * miss it throws, naming that id; otherwise it casts the root to LinearLayout and constructs the
 * binding. The fields never change after construction.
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

public final class FragmentUnblurPaywallBinding implements ViewBinding {
    /**
     * Root of the inflated layout, and the same view that bind received.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * Typed as LinearLayout, so a view with this id of any other class fails the cast in bind.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView backgroundImageView;

    @NonNull
    public final ImageView foregroundImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final TextView privacyPolicyTextView;

    @NonNull
    public final TextView restorePurchaseTextView;

    @NonNull
    public final TextView termsOfUseTextView;

    /**
     * Assigns all twelve references once, in parameter order, without checks; bind is what
     * guarantees that each is non-null.
     */
    public FragmentUnblurPaywallBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout, @NonNull ImageView backgroundImageView, @NonNull ImageView foregroundImageView, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull TextView priceTextView, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull TextView privacyPolicyTextView, @NonNull TextView restorePurchaseTextView, @NonNull TextView termsOfUseTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.backgroundImageView = backgroundImageView;
        this.foregroundImageView = foregroundImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.priceTextView = priceTextView;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.restorePurchaseTextView = restorePurchaseTextView;
        this.termsOfUseTextView = termsOfUseTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnblurPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params until the
        // caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnblurPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in every case; parent is used only to generate layout
        // params for the root.
        View root = inflater.inflate(R.layout.fragment_unblur_paywall, parent, false);
        // When true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnblurPaywallBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // The order of these checks decides the reported id: with both backgroundImageView and
        // termsOfUseTextView missing, the error names backgroundImageView.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.backgroundImageView;
            // The generic result is cast to ImageView on assignment, so a same-id view of another
            // class throws ClassCastException instead of being reported as missing.
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.foregroundImageView;
            ImageView foregroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (foregroundImageView == null) {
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

            id = R.id.priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTextView;
            TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.restorePurchaseTextView;
            TextView restorePurchaseTextView = ViewBindings.findChildViewById(rootView, id);
            if (restorePurchaseTextView == null) {
                break missingId;
            }

            id = R.id.termsOfUseTextView;
            TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseTextView == null) {
                break missingId;
            }
            // Reached only after all eleven views were found; the cast needs the layout's root
            // element to be a LinearLayout.
            return new FragmentUnblurPaywallBinding((LinearLayout) rootView, closeButton, contentLayout, backgroundImageView, foregroundImageView, titleTextView, subtitleTextView, priceTextView, btnMakePurchaseBilling, privacyPolicyTextView, restorePurchaseTextView, termsOfUseTextView);
        }
        // id holds the value from the failed lookup, and getResourceName turns it into
        // package:id/name, for instance ending in ":id/closeButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
