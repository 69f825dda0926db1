/*
 * Holds the twelve views of one photo message row, root included, handed in already found, and
 * returns the ConstraintLayout as its ViewBinding root. Nothing here looks views up or changes
 * their state; the fields are final references that the caller reads and changes directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_left_photo: the photo with its locked and blurred states, price and unlock
 * button, and the report row (llReportButtons) that the eye icon opens.
 */
public final class PhotoMessageViewHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final ShapeableImageView photoImage;

    /**
     * lockedIcon and blurredIcon are typed as ConstraintLayout containers, not as ImageViews.
     */
    @NonNull
    public final ConstraintLayout lockedIcon;

    @NonNull
    public final ConstraintLayout blurredIcon;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout lockedBadge;

    @NonNull
    public final LinearLayout llReportButtons;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppCompatButton unlockButton;

    /**
     * Arguments are positional, and several share a type: actionButton and unlockButton are both
     * AppCompatButton, lockedIcon and blurredIcon are both ConstraintLayout, and saveButton,
     * shareButton and priceText are all TextView. Swapping two of them still compiles but binds
     * the wrong view.
     */
    public PhotoMessageViewHolder(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton actionButton,
            @NonNull TextView saveButton, @NonNull TextView shareButton, @NonNull ShapeableImageView photoImage,
            @NonNull ConstraintLayout lockedIcon, @NonNull ConstraintLayout blurredIcon, @NonNull ImageView imageView,
            @NonNull LinearLayout lockedBadge, @NonNull LinearLayout llReportButtons, @NonNull TextView priceText,
            @NonNull AppCompatButton unlockButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.photoImage = photoImage;
        this.lockedIcon = lockedIcon;
        this.blurredIcon = blurredIcon;
        this.imageView = imageView;
        this.lockedBadge = lockedBadge;
        this.llReportButtons = llReportButtons;
        this.priceText = priceText;
        this.unlockButton = unlockButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that is stored as rootLayout.
        return rootLayout;
    }
}
