/*
 * Binds the item_avatar layout. inflate creates the views detached from any parent, bind looks up
 * each required child by id and fails on the first one missing, and the constructor keeps them in
 * public fields that callers use to set images, texts and visibility. bind passes the root
 * CardView as both root and card, and container is set from card, so a bound instance has these
 * three names for one view.
 */
package app.binding;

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

/**
 * View binding for res/layout/item_avatar.xml.
 */
public final class AvatarBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton collectButton;

    @NonNull
    public final ImageView dailyBadge;

    @NonNull
    public final ImageView badge1;

    @NonNull
    public final ImageView badge2;

    @NonNull
    public final ImageView badge3;

    @NonNull
    public final CardView card;

    /**
     * Not a separate view: the constructor assigns it the card argument, so code using either name
     * works on the same CardView.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView lockOverlay;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView rarityIcon;

    @NonNull
    public final ImageView glowLeft;

    @NonNull
    public final ImageView glowRight;

    @NonNull
    public final TextView roleText;

    public AvatarBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton collectButton,
            @NonNull ImageView dailyBadge,
            @NonNull ImageView badge1,
            @NonNull ImageView badge2,
            @NonNull ImageView badge3,
            @NonNull CardView card,
            @NonNull ImageView avatarImage,
            @NonNull ImageView lockOverlay,
            @NonNull TextView levelText,
            @NonNull ImageView rarityIcon,
            @NonNull ImageView glowLeft,
            @NonNull ImageView glowRight,
            @NonNull TextView roleText) {
        this.rootView = rootView;
        this.collectButton = collectButton;
        this.dailyBadge = dailyBadge;
        this.badge1 = badge1;
        this.badge2 = badge2;
        this.badge3 = badge3;
        this.card = card;
        this.container = card;
        this.avatarImage = avatarImage;
        this.lockOverlay = lockOverlay;
        this.levelText = levelText;
        this.rarityIcon = rarityIcon;
        this.glowLeft = glowLeft;
        this.glowRight = glowRight;
        this.roleText = roleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToParent false, so the parent only supplies layout
        // params; attaching is a separate addView, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static AvatarBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step sets id before searching, so a break leaves id holding the
        // first missing view, and the code after the block turns that id into the error message.
        missingId: {
            // The lookups use the layout's own ids, such as button and imageView5, while the
            // fields carry their own names, so match them by position in the constructor call.
            id = R.id.button;
            // findChildViewById searches the views inside rootView, not rootView itself, and
            // returns null when none has the id.
            AppCompatButton collectButton = ViewBindings.findChildViewById(rootView, id);
            if (collectButton == null) {
                break missingId;
            }

            id = R.id.daily;
            ImageView dailyBadge = ViewBindings.findChildViewById(rootView, id);
            if (dailyBadge == null) {
                break missingId;
            }

            id = R.id.badge1;
            ImageView badge1 = ViewBindings.findChildViewById(rootView, id);
            if (badge1 == null) {
                break missingId;
            }

            id = R.id.badge2;
            ImageView badge2 = ViewBindings.findChildViewById(rootView, id);
            if (badge2 == null) {
                break missingId;
            }

            id = R.id.badge3;
            ImageView badge3 = ViewBindings.findChildViewById(rootView, id);
            if (badge3 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lockOverlay = ViewBindings.findChildViewById(rootView, id);
            if (lockOverlay == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView rarityIcon = ViewBindings.findChildViewById(rootView, id);
            if (rarityIcon == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView glowLeft = ViewBindings.findChildViewById(rootView, id);
            if (glowLeft == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView glowRight = ViewBindings.findChildViewById(rootView, id);
            if (glowRight == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            // rootView is cast to CardView twice, as root and as card; a root of another type
            // throws ClassCastException here instead of the missing-view error.
            return new AvatarBinding((CardView) rootView,
                    collectButton,
                    dailyBadge,
                    badge1,
                    badge2,
                    badge3,
                    (CardView) rootView,
                    avatarImage,
                    lockOverlay,
                    levelText,
                    rarityIcon,
                    glowLeft,
                    glowRight,
                    roleText);
        }
        // Reached only through a break; getResourceName gives the full package:type/name of the
        // missing id, so a layout without the lock view yields a message ending in id/lock.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
