/*
 * Wraps the item_card_girl layout: inflate creates the CardView tree, and bind finds the avatar,
 * description, unread count, title and date views inside it. The resulting object keeps those
 * views as final fields for the caller to fill. bind returns a binding only when all five ids are
 * found; the first id that is not found ends the search with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemCardGirlBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvDescr;

    @NonNull
    public final TextView tvUnreadCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDate;

    /**
     * Stores the views as given; bind is the path that guarantees each argument is non-null before
     * calling this.
     */
    public ItemCardGirlBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvDescr, @NonNull TextView tvUnreadCount, @NonNull TextView tvTitle, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDescr = tvDescr;
        this.tvUnreadCount = tvUnreadCount;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching
        // stays false because LayoutInflater would then return the parent instead of the card, and
        // bind needs the card itself.
        View root = inflater.inflate(R.layout.item_card_girl, parent, false);
        // Attaching needs a non-null parent; with attachToParent false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardGirlBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDescr;
            TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr == null) {
                break missingId;
            }

            id = R.id.tvUnreadCount;
            TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            // The root is cast to CardView, so a layout whose top view has another type fails here
            // with ClassCastException.
            return new ItemCardGirlBinding((CardView) rootView, ivAvatar, tvDescr, tvUnreadCount, tvTitle, tvDate);
        }
        // getResourceName turns the int id into its package:type/entry name, e.g. a name ending in
        // id/tvDate when the date view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
