/*
 * Binds one gallery item under a CardView root: nine images, six text views, a collect button and
 * one untyped View. inflate builds the tree from the layout, and bind looks up all seventeen
 * children by id in a fixed order, throwing on the first one absent. A returned holder therefore
 * never has a null field. The constructor stores each view once except the item image, which it
 * keeps under two field names; nothing is reassigned after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemGalleryBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatButton collectButton;

    @NonNull
    public final ImageView galleryImgDefault;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast; bind accepts
     * whatever view carries this id.
     */
    @NonNull
    public final View galleryView;

    @NonNull
    public final ImageView icLock;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    /**
     * Also reachable as ivCharGallery. Both fields hold the same object, so a change made through
     * either name shows on the one view.
     */
    @NonNull
    public final ImageView ivCharGalleryItem;

    /** The same view as ivCharGalleryItem, under the name other callers read. */
    @NonNull
    public final ImageView ivCharGallery;

    /**
     * Kept apart from ivCharGalleryItem. The two ids are looked up separately, so the layout must
     * define both.
     */
    @NonNull
    public final ImageView ivCharGalleryItemBlurred;

    @NonNull
    public final ImageView ivHotPepper;

    @NonNull
    public final ImageView ivRedHeart;

    @NonNull
    public final ImageView ivStrawberry;

    @NonNull
    public final TextView openAtLevel;

    @NonNull
    public final TextView openSoonTv;

    @NonNull
    public final TextView openTomorrowTv;

    @NonNull
    public final TextView timerTextView;

    @NonNull
    public final TextView tvRubies;

    @NonNull
    public final TextView unlockTextView;

    /**
     * Receives the root plus seventeen children. ivCharGalleryItem fills two fields, which is why
     * the parameter list is one shorter than the field list.
     */
    public ItemGalleryBinding(@NonNull CardView rootView, @NonNull AppCompatButton collectButton, @NonNull ImageView galleryImgDefault, @NonNull View galleryView, @NonNull ImageView icLock, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView ivCharGalleryItem, @NonNull ImageView ivCharGalleryItemBlurred, @NonNull ImageView ivHotPepper, @NonNull ImageView ivRedHeart, @NonNull ImageView ivStrawberry, @NonNull TextView openAtLevel, @NonNull TextView openSoonTv, @NonNull TextView openTomorrowTv, @NonNull TextView timerTextView, @NonNull TextView tvRubies, @NonNull TextView unlockTextView) {
        this.rootView = rootView;
        this.collectButton = collectButton;
        this.galleryImgDefault = galleryImgDefault;
        this.galleryView = galleryView;
        this.icLock = icLock;
        this.image1 = image1;
        this.image2 = image2;
        this.ivCharGalleryItem = ivCharGalleryItem;
        // Same reference as the line above; there is no separate lookup for this name.
        this.ivCharGallery = ivCharGalleryItem;
        this.ivCharGalleryItemBlurred = ivCharGalleryItemBlurred;
        this.ivHotPepper = ivHotPepper;
        this.ivRedHeart = ivRedHeart;
        this.ivStrawberry = ivStrawberry;
        this.openAtLevel = openAtLevel;
        this.openSoonTv = openSoonTv;
        this.openTomorrowTv = openTomorrowTv;
        this.timerTextView = timerTextView;
        this.tvRubies = tvRubies;
        this.unlockTextView = unlockTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the card root that bind expects, while the
        // parent, if any, provides layout params. Attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // Seventeen lookups follow in field order, and the first null jumps past the return to the
        // throw. For example, if ic_lock and image1 are both absent, the message names ic_lock and
        // image1 is never searched.
        missingId: {
            id = R.id.collect_button;
            AppCompatButton collectButton = ViewBindings.findChildViewById(rootView, id);
            if (collectButton == null) {
                break missingId;
            }

            id = R.id.gallery_img_default;
            ImageView galleryImgDefault = ViewBindings.findChildViewById(rootView, id);
            if (galleryImgDefault == null) {
                break missingId;
            }

            id = R.id.gallery_view;
            // Any view type satisfies this lookup, since the variable is a plain View.
            View galleryView = ViewBindings.findChildViewById(rootView, id);
            if (galleryView == null) {
                break missingId;
            }

            id = R.id.ic_lock;
            ImageView icLock = ViewBindings.findChildViewById(rootView, id);
            if (icLock == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            // This single lookup serves both ivCharGalleryItem and ivCharGallery.
            id = R.id.ivCharGalleryItem;
            ImageView ivCharGalleryItem = ViewBindings.findChildViewById(rootView, id);
            if (ivCharGalleryItem == null) {
                break missingId;
            }

            id = R.id.ivCharGalleryItemBlurred;
            ImageView ivCharGalleryItemBlurred = ViewBindings.findChildViewById(rootView, id);
            if (ivCharGalleryItemBlurred == null) {
                break missingId;
            }

            id = R.id.ivHotPepper;
            ImageView ivHotPepper = ViewBindings.findChildViewById(rootView, id);
            if (ivHotPepper == null) {
                break missingId;
            }

            id = R.id.ivRedHeart;
            ImageView ivRedHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivRedHeart == null) {
                break missingId;
            }

            id = R.id.ivStrawberry;
            ImageView ivStrawberry = ViewBindings.findChildViewById(rootView, id);
            if (ivStrawberry == null) {
                break missingId;
            }

            id = R.id.open_at_level;
            TextView openAtLevel = ViewBindings.findChildViewById(rootView, id);
            if (openAtLevel == null) {
                break missingId;
            }

            id = R.id.open_soon_tv;
            TextView openSoonTv = ViewBindings.findChildViewById(rootView, id);
            if (openSoonTv == null) {
                break missingId;
            }

            id = R.id.open_tomorrow_tv;
            TextView openTomorrowTv = ViewBindings.findChildViewById(rootView, id);
            if (openTomorrowTv == null) {
                break missingId;
            }

            id = R.id.timerTextView;
            TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
            if (timerTextView == null) {
                break missingId;
            }

            id = R.id.tvRubies;
            TextView tvRubies = ViewBindings.findChildViewById(rootView, id);
            if (tvRubies == null) {
                break missingId;
            }

            id = R.id.unlock_text_view;
            TextView unlockTextView = ViewBindings.findChildViewById(rootView, id);
            if (unlockTextView == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter order. Many neighbours share
            // the ImageView or TextView type, so swapping two would still compile and bind the
            // wrong views. The root must be a CardView for the cast to succeed.
            return new ItemGalleryBinding((CardView) rootView, collectButton, galleryImgDefault, galleryView, icLock, image1, image2, ivCharGalleryItem, ivCharGalleryItemBlurred, ivHotPepper, ivRedHeart, ivStrawberry, openAtLevel, openSoonTv, openTomorrowTv, timerTextView, tvRubies, unlockTextView);
        }
        // Reached only after a break. id still holds the value set just before the failed lookup,
        // which is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
