/*
 * Binds the user message item: one TextView, userMessageTextView, found under a LinearLayout root,
 * with both kept in final fields for the item's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemUserMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView userMessageTextView;

    /**
     * Assigns the two views unchanged; nothing here checks for null.
     */
    public ItemUserMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView userMessageTextView) {
        this.rootView = rootView;
        this.userMessageTextView = userMessageTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so layout params written on the root in the layout file are not applied
     * at inflation.
     */
    @NonNull
    public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params. Adding to the parent happens here and needs
     * parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only userMessageTextView is required. If it is absent the exception names it; otherwise the
     * root is cast to LinearLayout.
     */
    @NonNull
    public static ItemUserMessageBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.userMessageTextView;
            TextView userMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (userMessageTextView == null) {
                break missingId;
            }
            return new ItemUserMessageBinding((LinearLayout) rootView, userMessageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
