/*
 * Binds promo_card: inflate builds the ConstraintLayout tree, bind finds the photo, action button
 * and title by id, and the binding exposes the root under two field names. The button and title
 * ids carry a promo_card_ prefix that the field names drop, while the photo id matches its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.R;

public final class PromoCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The root view, under the name other callers read. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView photo;

    /**
     * Typed as ImageView rather than a button class; the name alone does not make it one.
     */
    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final TextView titleText;

    public PromoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView photo, @NonNull ImageView actionButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        // rootLayout and rootView always point to the same ConstraintLayout, so code using either
        // name, and getRoot, sees the same view.
        this.rootLayout = rootView;
        this.photo = photo;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the card root; LayoutInflater would
        // return the parent if attachToRoot were true.
        View root = inflater.inflate(R.layout.promo_card, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoCardBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.photo;
            ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.promo_card_actionButton;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.promo_card_titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with ClassCastException, after
            // all three lookups have succeeded.
            return new PromoCardBinding((ConstraintLayout) rootView, photo, actionButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // String.concat prefixes the resource name, e.g. a missing title gives a message ending in
        // id/promo_card_titleText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
