/*
 * Holds the four views of one gift-prompt message row, handed in already found, and exposes the
 * ConstraintLayout as the root for ViewBinding callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_message_with_gift: the gift and second buttons and the price line.
 */
public final class GiftPromptViewHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton giftButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final TextView priceText;

    /**
     * Takes views already located by the caller; nothing here looks them up or checks ids, so the
     * caller decides which view fills each slot, and the two buttons share a type, so swapping
     * them still compiles.
     */
    public GiftPromptViewHolder(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton giftButton,
            @NonNull AppCompatButton secondButton, @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.giftButton = giftButton;
        this.secondButton = secondButton;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
