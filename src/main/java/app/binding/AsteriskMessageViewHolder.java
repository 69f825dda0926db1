/*
 * Holds the four views of a masked message row for a caller that has already found them. It has no
 * inflate or bind method, and getRoot returns the ConstraintLayout passed first, so that layout is
 * what a list or parent attaches.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_post_message: the masked text, the blur overlay over it and the reveal button.
 */
public final class AsteriskMessageViewHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView blurOverlay;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatButton revealButton;

    public AsteriskMessageViewHolder(@NonNull ConstraintLayout rootLayout, @NonNull ImageView blurOverlay,
            @NonNull TextView messageText, @NonNull AppCompatButton revealButton) {
        this.rootLayout = rootLayout;
        this.blurOverlay = blurOverlay;
        this.messageText = messageText;
        this.revealButton = revealButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
