/*
 * Wraps one inflated home-list card and exposes its children as typed fields. inflate loads the
 * layout without attaching it, adds it to the parent only on request, then hands the root to bind.
 * bind looks up each required child in a fixed order, binds the nested promo block through
 * PromoCardBinding.bind, and constructs the binding only after every lookup succeeded. The root
 * card doubles as cardView, so that field and getRoot return the same MaterialCardView.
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

import com.google.android.material.card.MaterialCardView;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/item_list_home_wallpaper.xml: one character card of the home list,
 * with the promo block nested inside it.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested binding rather than a plain view, built by PromoCardBinding.bind from the view
     * found under promoView; the promo block's children are reached through its fields.
     */
    @NonNull
    public final PromoCardBinding promo;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvName;

    public CardBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull PromoCardBinding promo, @NonNull ImageView ivAvatar, @NonNull ImageView ivMore,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        // cardView is not a separate child: it aliases the root card, so code holding either field
        // works on one view.
        this.cardView = rootView;
        this.contentLayout = contentLayout;
        this.promo = promo;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without layout params from any container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so it can supply layout params; attaching is done separately
        // below, so bind always receives the card root rather than the parent. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_list_home_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks; the promo
     * block is bound by its own binding.
     */
    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break out of the labeled block it still
        // holds the id that failed; a successful pass returns from inside the block and never
        // reaches the throw.
        int id;
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.promoView;
            View promoView = ViewBindings.findChildViewById(rootView, id);
            if (promoView == null) {
                break missingId;
            }

            // Runs only after promoView was found, so PromoCardBinding.bind never receives null
            // here; any exception it throws propagates as is instead of through the message below.
            PromoCardBinding promo = PromoCardBinding.bind(promoView);

            id = R.id.item_list_home_wallpaper_ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root to be a MaterialCardView; any other root type throws
            // ClassCastException.
            return new CardBinding((MaterialCardView) rootView, contentLayout, promo, ivAvatar, ivMore, tvName);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing tvName
        // gives a message ending in id/tvName.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
