/*
 * Binds one chat list entry under a CardView root: an avatar, the name, the last message, a
 * message counter and a time label. inflate creates the view tree, and bind walks five lookups in
 * a fixed order, stopping at the first absent id and throwing with its resource name. A returned
 * holder therefore always has every field set, and it is immutable after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.R;

public final class ItemChatMainBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ShapeableImageView avatarImageView;

    @NonNull
    public final TextView lastMessageTextView;

    @NonNull
    public final TextView messageCounterTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView timeTextView;

    /**
     * Takes views already found and does no lookup of its own, so calling it directly skips the id
     * checks that bind performs.
     */
    public ItemChatMainBinding(@NonNull CardView rootView, @NonNull ShapeableImageView avatarImageView, @NonNull TextView lastMessageTextView, @NonNull TextView messageCounterTextView, @NonNull TextView nameTextView, @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.lastMessageTextView = lastMessageTextView;
        this.messageCounterTextView = messageCounterTextView;
        this.nameTextView = nameTextView;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the return value, while a given
        // parent still supplies layout params. Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMainBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // Five ids are checked in this order. If the counter and the time label are both missing,
        // only the counter is named, since the break skips the rest.
        missingId: {
            id = R.id.avatar_image_view;
            ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.last_message_text_view;
            TextView lastMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastMessageTextView == null) {
                break missingId;
            }

            id = R.id.message_counter_text_view;
            TextView messageCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageCounterTextView == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }
            // The layout root must be a CardView, or this cast throws ClassCastException.
            return new ItemChatMainBinding((CardView) rootView, avatarImageView, lastMessageTextView, messageCounterTextView, nameTextView, timeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
