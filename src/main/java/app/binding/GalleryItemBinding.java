/*
 * Wraps one gallery card whose root is a CardView and exposes its children under typed fields.
 * inflate loads the layout detached, attaches it on request, and calls bind. bind requires
 * seventeen children, found in a fixed order, and passes them to the constructor. The constructor
 * stores them, aliases the root under three names and the icon under two, then looks up fourteen
 * further views by id directly on the root. So bind fails fast when any of the seventeen is
 * absent, while an absent id among the fourteen does not throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class GalleryItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; clickArea and itemContainer hold the same CardView.
     */
    @NonNull
    public final CardView rootView;

    /** The root view, under the name other callers read. */
    @NonNull
    public final CardView clickArea;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView iconView;

    /** The same view as iconView, under the name other callers read. */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View dimOverlay;

    @NonNull
    public final ImageView freeOverlay;

    @NonNull
    public final ImageView cornerBadge;

    @NonNull
    public final ImageView leftBadge;

    @NonNull
    public final ImageView photoIcon;

    @NonNull
    public final ImageView lockOverlay;

    @NonNull
    public final ImageView openSoonIcon;

    @NonNull
    public final ImageView timerIcon;

    @NonNull
    public final ImageView levelBadge;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView openSoonBadge;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView freeText;

    /** The root view, under the name the image loader reads. */
    @NonNull
    public final CardView itemContainer;

    /**
     * outerRing and the thirteen fields after it are not constructor parameters; the constructor
     * finds them on the root by id, without the missing-view check that bind applies to the
     * others.
     */
    @NonNull
    public final ImageView outerRing;

    @NonNull
    public final ImageView innerRing;

    /**
     * A separate lookup from timerText and timerIcon; each of the three is found under its own id.
     */
    @NonNull
    public final TextView timerView;

    @NonNull
    public final View openSoonView;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final View lockedOverlay;

    @NonNull
    public final View unlockedOverlay;

    @NonNull
    public final View premiumBadge;

    @NonNull
    public final View freeBadge;

    @NonNull
    public final View levelView;

    @NonNull
    public final View rewardBadge;

    @NonNull
    public final View lockIcon;

    @NonNull
    public final View videoView;

    /**
     * Takes only the seventeen views bind found, and everything else is derived from rootView, so
     * a caller building this directly must pass the card root, not a child.
     */
    public GalleryItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton actionButton, @NonNull ImageView iconView, @NonNull View dimOverlay, @NonNull ImageView freeOverlay, @NonNull ImageView cornerBadge, @NonNull ImageView leftBadge, @NonNull ImageView photoIcon, @NonNull ImageView lockOverlay, @NonNull ImageView openSoonIcon, @NonNull ImageView timerIcon, @NonNull ImageView levelBadge, @NonNull TextView levelText, @NonNull TextView openSoonBadge, @NonNull TextView timerText, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView freeText) {
        this.rootView = rootView;
        this.clickArea = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.imageView = iconView;
        this.dimOverlay = dimOverlay;
        this.freeOverlay = freeOverlay;
        this.cornerBadge = cornerBadge;
        this.leftBadge = leftBadge;
        this.photoIcon = photoIcon;
        this.lockOverlay = lockOverlay;
        this.openSoonIcon = openSoonIcon;
        this.timerIcon = timerIcon;
        this.levelBadge = levelBadge;
        this.levelText = levelText;
        this.openSoonBadge = openSoonBadge;
        this.timerText = timerText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.freeText = freeText;
        this.itemContainer = rootView;
        // findViewById searches the root and its descendants and returns null for an id it does
        // not find, so each field from here on is null when the card has no view with that id;
        // each result is cast to its field's type on assignment.
        this.outerRing = rootView.findViewById(R.id.outerRing);
        this.innerRing = rootView.findViewById(R.id.innerRing);
        this.timerView = rootView.findViewById(R.id.timerView);
        this.openSoonView = rootView.findViewById(R.id.openSoonView);
        // The result is cast to ProgressBar, so a view with this id of another type throws
        // ClassCastException here.
        this.loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
        this.placeholderView = rootView.findViewById(R.id.placeholderView);
        this.lockedOverlay = rootView.findViewById(R.id.lockedOverlay);
        this.unlockedOverlay = rootView.findViewById(R.id.unlockedOverlay);
        this.premiumBadge = rootView.findViewById(R.id.premiumBadge);
        this.freeBadge = rootView.findViewById(R.id.freeBadge);
        this.levelView = rootView.findViewById(R.id.levelView);
        this.rewardBadge = rootView.findViewById(R.id.rewardBadge);
        this.lockIcon = rootView.findViewById(R.id.lockIcon);
        this.videoView = rootView.findViewById(R.id.videoView);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the card root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryItemBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // Lookups run in constructor-argument order; with several ids missing, the first in
            // this order is the one reported.
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.iconView;
            // This one view ends up in both iconView and imageView.
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.dimOverlay;
            View dimOverlay = ViewBindings.findChildViewById(rootView, id);
            if (dimOverlay == null) {
                break missingId;
            }

            id = R.id.freeOverlay;
            ImageView freeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (freeOverlay == null) {
                break missingId;
            }

            id = R.id.cornerBadge;
            ImageView cornerBadge = ViewBindings.findChildViewById(rootView, id);
            if (cornerBadge == null) {
                break missingId;
            }

            id = R.id.leftBadge;
            ImageView leftBadge = ViewBindings.findChildViewById(rootView, id);
            if (leftBadge == null) {
                break missingId;
            }

            id = R.id.photoIcon;
            ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
            if (photoIcon == null) {
                break missingId;
            }

            id = R.id.lockOverlay;
            ImageView lockOverlay = ViewBindings.findChildViewById(rootView, id);
            if (lockOverlay == null) {
                break missingId;
            }

            id = R.id.openSoonIcon;
            ImageView openSoonIcon = ViewBindings.findChildViewById(rootView, id);
            if (openSoonIcon == null) {
                break missingId;
            }

            id = R.id.timerIcon;
            ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
            if (timerIcon == null) {
                break missingId;
            }

            id = R.id.levelBadge;
            ImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
            if (levelBadge == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.openSoonBadge;
            TextView openSoonBadge = ViewBindings.findChildViewById(rootView, id);
            if (openSoonBadge == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            // The title text is found under the layout-prefixed id item_gallery_titleText, not
            // under a bare titleText id, so a missing title is reported by that longer name.
            id = R.id.item_gallery_titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.freeText;
            TextView freeText = ViewBindings.findChildViewById(rootView, id);
            if (freeText == null) {
                break missingId;
            }
            // The cast needs a CardView root, or it throws ClassCastException. The constructor
            // then performs the fourteen extra lookups, so a type mismatch among those also
            // surfaces from this call.
            return new GalleryItemBinding((CardView) rootView, actionButton, iconView, dimOverlay, freeOverlay, cornerBadge, leftBadge, photoIcon, lockOverlay, openSoonIcon, timerIcon, levelBadge, levelText, openSoonBadge, timerText, titleText, priceText, freeText);
        }
        // Example: if priceText alone is absent, every earlier lookup succeeds, the break leaves
        // id at R.id.priceText, and the message ends in id/priceText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
