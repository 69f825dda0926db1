/*
 * Binds the six views of the fragment_paywall_customization layout to typed public fields, with a
 * LinearLayout root. Both inflate overloads end in bind, which is also the entry point for a view
 * tree that was already inflated. bind checks each id in turn and either returns a fully filled
 * binding or throws, naming the first id it could not find. Fields are final and set once in the
 * constructor.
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

public final class FragmentPaywallCustomizationBinding implements ViewBinding {
    /**
     * Root view that getRoot returns; it is the view that was given to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    @NonNull
    public final TextView skipBillingButton;

    @NonNull
    public final TextView privacyPolicyTextView;

    @NonNull
    public final TextView termsOfUseTextView;

    /**
     * Copies the six view references and the root into the fields without checking them; bind is
     * the path that guarantees none is null.
     */
    public FragmentPaywallCustomizationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView priceTextView, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull TextView skipBillingButton, @NonNull TextView privacyPolicyTextView, @NonNull TextView termsOfUseTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.priceTextView = priceTextView;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.skipBillingButton = skipBillingButton;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.termsOfUseTextView = termsOfUseTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaywallCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout_ attributes do not become layout
        // params until the view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaywallCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here; passing parent only lets it generate layout params for
        // the root.
        View root = inflater.inflate(R.layout.fragment_paywall_customization, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaywallCustomizationBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // The checks run in declaration order, and the first missing id is the one reported: if
        // priceTextView and termsOfUseTextView were both absent, the message names priceTextView.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            // The lookup result is cast to TextView on assignment; a view of another class under
            // this id causes ClassCastException, not the missing-id error.
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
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

            id = R.id.privacyPolicyTextView;
            TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.termsOfUseTextView;
            TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseTextView == null) {
                break missingId;
            }
            // Reached only when all six views exist. The root must be a LinearLayout for this cast
            // to succeed.
            return new FragmentPaywallCustomizationBinding((LinearLayout) rootView, closeButton, priceTextView, btnMakePurchaseBilling, skipBillingButton, privacyPolicyTextView, termsOfUseTextView);
        }
        // id keeps the value of the failing lookup, and getResourceName turns it into a
        // package:id/name string for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
