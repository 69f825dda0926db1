/*
 * Holds the views of the item_selectable_avatar layout as fields, so callers read them instead of
 * searching by id. Both inflate overloads build the layout and pass its root to bind, which finds
 * each child by id and then calls the constructor. The constructor stores the root and the check
 * badge twice, each under two field names, so both names reach the same view object. getRoot
 * returns the CardView that the layout starts with.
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

public final class SelectableAvatarBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /** The root view, under the name other callers read. */
    @NonNull
    public final CardView selectArea;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView premiumBadge;

    @NonNull
    public final ImageView checkBadge;

    /** The same view as checkBadge, under the name other callers read. */
    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final TextView roleText;

    /**
     * bind is the only caller shown. selectArea and checkMark are not parameters; they are set
     * from rootView and checkBadge.
     */
    public SelectableAvatarBinding(@NonNull CardView rootView, @NonNull ImageView avatarImage, @NonNull ImageView premiumBadge, @NonNull ImageView checkBadge, @NonNull TextView roleText) {
        this.rootView = rootView;
        this.selectArea = rootView;
        this.avatarImage = avatarImage;
        this.premiumBadge = premiumBadge;
        this.checkBadge = checkBadge;
        this.checkMark = checkBadge;
        this.roleText = roleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, then adds the root by hand
        // below. A non-null parent still supplies the root's layout params. Passing attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_selectable_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableAvatarBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
            if (premiumBadge == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView checkBadge = ViewBindings.findChildViewById(rootView, id);
            if (checkBadge == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a CardView; any other root type throws
            // ClassCastException here.
            return new SelectableAvatarBinding((CardView) rootView, avatarImage, premiumBadge, checkBadge, roleText);
        }
        // id still holds the id whose lookup failed, because each step sets it before searching.
        // For example, a missing imageView14 leaves that id. getResourceName turns it into the
        // package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
