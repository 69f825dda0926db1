/*
 * Holds direct references to the views of the fragment_un_blur_paywall layout under a
 * ConstraintLayout root: a purchase button, three images, price, subtitle and title texts, and
 * privacy, restore and terms texts. The inflate overloads create the tree and pass its root to
 * bind. bind looks up ten children by id and takes the root itself as rootLayout, returning a
 * binding only when all ten are found. The first missing id stops the lookups and is named in the
 * thrown exception.
 */
package com.tordavan.chatgirlfriend.databinding;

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
import com.tordavan.chatgirlfriend.R;

public final class FragmentUnBlurPaywallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnMakePurchaseBilling;

    /**
     * Not a child view: bind fills this with the root itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBlurLabelBilling;

    @NonNull
    public final ImageView ivLabelBilling;

    @NonNull
    public final ImageView previousScreenBilling;

    @NonNull
    public final TextView priceTextView;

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
     * Stores the views as given. rootView and rootLayout receive the same root from bind, so calls
     * on either act on one layout.
     */
    public FragmentUnBlurPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnMakePurchaseBilling, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBlurLabelBilling, @NonNull ImageView ivLabelBilling, @NonNull ImageView previousScreenBilling, @NonNull TextView priceTextView, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView, @NonNull TextView tvPrivacyBilling, @NonNull TextView tvRestoreBilling, @NonNull TextView tvTermsBilling) {
        this.rootView = rootView;
        this.btnMakePurchaseBilling = btnMakePurchaseBilling;
        this.rootLayout = rootLayout;
        this.ivBlurLabelBilling = ivBlurLabelBilling;
        this.ivLabelBilling = ivLabelBilling;
        this.previousScreenBilling = previousScreenBilling;
        this.priceTextView = priceTextView;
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
    public static FragmentUnBlurPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the caller adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnBlurPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done by addView when requested, and
        // the root is bound afterwards in both cases.
        View root = inflater.inflate(R.layout.fragment_un_blur_paywall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnBlurPaywallBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // Each lookup sets id first, so on any break the exit path below reports exactly the
        // lookup that failed.
        missingId: {
            id = R.id.btnMakePurchaseBilling;
            AppCompatButton btnMakePurchaseBilling = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePurchaseBilling == null) {
                break missingId;
            }

            // The root is cast here, after the purchase button lookup. If the root is not a
            // ConstraintLayout, a ClassCastException is thrown even if every child would be found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ivBlurLabelBilling;
            ImageView ivBlurLabelBilling = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurLabelBilling == null) {
                break missingId;
            }

            id = R.id.ivLabelBilling;
            ImageView ivLabelBilling = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelBilling == null) {
                break missingId;
            }

            id = R.id.previousScreenBilling;
            ImageView previousScreenBilling = ViewBindings.findChildViewById(rootView, id);
            if (previousScreenBilling == null) {
                break missingId;
            }

            // The three snake_case ids below map to priceTextView, subtitleTextView and
            // titleTextView, so a rename in the layout must be matched here.
            id = R.id.price_text_view;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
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
            // The root is passed twice, once as rootView and once as rootLayout, which is why both
            // fields are the same object.
            return new FragmentUnBlurPaywallBinding((ConstraintLayout) rootView, btnMakePurchaseBilling, rootLayout, ivBlurLabelBilling, ivLabelBilling, previousScreenBilling, priceTextView, subtitleTextView, titleTextView, tvPrivacyBilling, tvRestoreBilling, tvTermsBilling);
        }
        // For example, a layout that has every view except tvTermsBilling passes nine lookups,
        // leaves id at R.id.tvTermsBilling, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
