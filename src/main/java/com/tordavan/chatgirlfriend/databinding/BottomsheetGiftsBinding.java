/*
 * Binds the views of the bottomsheet_gifts layout to typed public fields so the sheet's code needs
 * no lookups of its own. Either inflate overload parses the layout and hands the root to bind.
 * bind finds the four required children by id in a fixed order and builds the binding only if all
 * are present; otherwise it throws, naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/bottomsheet_gifts.xml.
 */
public final class BottomsheetGiftsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvRuby;

    @NonNull
    public final RecyclerView giftsRecyclerview;

    @NonNull
    public final AppCompatButton sendGiftButton;

    public BottomsheetGiftsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull TextView tvRuby,
            @NonNull RecyclerView giftsRecyclerview,
            @NonNull AppCompatButton sendGiftButton) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvRuby = tvRuby;
        this.giftsRecyclerview = giftsRecyclerview;
        this.sendGiftButton = sendGiftButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here, since attachToRoot stays false; attaching is
        // done by addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottomsheet_gifts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static BottomsheetGiftsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id that
        // failed, and the code after the block turns that id into the message; success returns
        // from inside, so the throw runs only on a miss.
        missingId: {
            id = R.id.ivClose;
            // The result is cast to ImageView at this assignment, so a view of another type under
            // this id throws ClassCastException rather than reaching the null check.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvRuby;
            TextView tvRuby = ViewBindings.findChildViewById(rootView, id);
            if (tvRuby == null) {
                break missingId;
            }

            id = R.id.giftsRecyclerview;
            RecyclerView giftsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (giftsRecyclerview == null) {
                break missingId;
            }

            id = R.id.sendGiftButton;
            AppCompatButton sendGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftButton == null) {
                break missingId;
            }

            return new BottomsheetGiftsBinding((ConstraintLayout) rootView,
                    ivClose,
                    tvRuby,
                    giftsRecyclerview,
                    sendGiftButton);
        }
        // Produces the full resource name, e.g. one ending in id/tvRuby when tvRuby was the first
        // view not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
