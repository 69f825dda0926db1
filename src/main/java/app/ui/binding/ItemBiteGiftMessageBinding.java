/*
 * Holds typed references for the gift message item layout: a shine image and a send-gift button
 * under a LinearLayout root. Both inflate overloads end in bind, which fetches the two children by
 * id. It either returns a filled holder or throws naming the missing id, so a holder never carries
 * a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemBiteGiftMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivShine;

    @NonNull
    public final Button sendGiftButton;

    public ItemBiteGiftMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShine, @NonNull Button sendGiftButton) {
        this.rootView = rootView;
        this.ivShine = ivShine;
        this.sendGiftButton = sendGiftButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBiteGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are derived from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBiteGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind expects. A
        // true flag with a null parent fails on addView.
        View root = inflater.inflate(R.layout.item_bite_gift_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBiteGiftMessageBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.ivShine;
            ImageView ivShine = ViewBindings.findChildViewById(rootView, id);
            if (ivShine == null) {
                break missingId;
            }

            id = R.id.sendGiftButton;
            Button sendGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ItemBiteGiftMessageBinding((LinearLayout) rootView, ivShine, sendGiftButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
