/*
 * Binds a paid character card: a CardView root with an avatar image, premium and special label
 * images, and a role text. The layout it inflates is item_create_paid_character, so the class name
 * and layout name differ. bind accepts an existing view only if its root is a CardView and its
 * tree holds all four ids.
 */
package app.ui.binding;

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

public final class PaidCharacterBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivPremiumLabel;

    @NonNull
    public final ImageView ivSpecialLabel;

    @NonNull
    public final TextView tvRole;

    /**
     * Stores the five views with no null checks.
     */
    public PaidCharacterBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivPremiumLabel, @NonNull ImageView ivSpecialLabel, @NonNull TextView tvRole) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivPremiumLabel = ivPremiumLabel;
        this.ivSpecialLabel = ivSpecialLabel;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaidCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.item_create_paid_character detached. A true attachToParent then calls
     * parent.addView, so parent must be non-null.
     */
    @NonNull
    public static PaidCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_create_paid_character, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivAvatar, ivPremiumLabel, ivSpecialLabel and tvRole in that order, and the first
     * missing one is named. Only after all four are found is the root cast to CardView.
     */
    @NonNull
    public static PaidCharacterBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivPremiumLabel;
            ImageView ivPremiumLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivPremiumLabel == null) {
                break missingId;
            }

            id = R.id.ivSpecialLabel;
            ImageView ivSpecialLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialLabel == null) {
                break missingId;
            }

            id = R.id.tvRole;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }
            return new PaidCharacterBinding((CardView) rootView, ivAvatar, ivPremiumLabel, ivSpecialLabel, tvRole);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
