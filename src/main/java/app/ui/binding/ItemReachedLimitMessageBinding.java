/*
 * Binds the reached-limit message item. inflate builds its layout and bind picks out one TextView
 * and two Buttons by id, then passes them with the LinearLayout root to the constructor; after
 * that the fields stay fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemReachedLimitMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvMessageLimit;

    @NonNull
    public final Button btnChooseLimitMessage;

    @NonNull
    public final Button btnUpgradeLimitMessage;

    public ItemReachedLimitMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessageLimit, @NonNull Button btnChooseLimitMessage, @NonNull Button btnUpgradeLimitMessage) {
        this.rootView = rootView;
        this.tvMessageLimit = tvMessageLimit;
        this.btnChooseLimitMessage = btnChooseLimitMessage;
        this.btnUpgradeLimitMessage = btnUpgradeLimitMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and with no parent, so the root's layout params from the layout file are
     * not applied until it is added to a container.
     */
    @NonNull
    public static ItemReachedLimitMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attaching is done here by addView instead. A true
     * attachToParent with a null parent therefore fails at parent.addView.
     */
    @NonNull
    public static ItemReachedLimitMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reached_limit_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tvMessageLimit, then btnChooseLimitMessage, then btnUpgradeLimitMessage. For
     * example, if the first two exist and the third does not, the message names
     * btnUpgradeLimitMessage.
     */
    @NonNull
    public static ItemReachedLimitMessageBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.tvMessageLimit;
            TextView tvMessageLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageLimit == null) {
                break missingId;
            }

            id = R.id.btnChooseLimitMessage;
            Button btnChooseLimitMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseLimitMessage == null) {
                break missingId;
            }

            id = R.id.btnUpgradeLimitMessage;
            Button btnUpgradeLimitMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgradeLimitMessage == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all three views have been found.
            return new ItemReachedLimitMessageBinding((LinearLayout) rootView, tvMessageLimit, btnChooseLimitMessage, btnUpgradeLimitMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
