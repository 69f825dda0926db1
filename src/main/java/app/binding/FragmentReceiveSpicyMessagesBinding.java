/*
 * Wraps a layout rooted in a ConstraintLayout with a back button and two action buttons. inflate
 * loads it detached, optionally adds it to the parent, and passes the root to bind. bind finds the
 * three buttons in a fixed order and builds the binding only when all exist. rootView is public
 * here and is the same view getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentReceiveSpicyMessagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton enableNotificationsButton;

    @NonNull
    public final AppCompatButton laterButton;

    public FragmentReceiveSpicyMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull AppCompatButton enableNotificationsButton, @NonNull AppCompatButton laterButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.enableNotificationsButton = enableNotificationsButton;
        this.laterButton = laterButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReceiveSpicyMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiveSpicyMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so bind always receives the inflated root; a true
        // attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_receive_spicy_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiveSpicyMessagesBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing: the back button
            // is checked first.
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.enable_notifications_button;
            AppCompatButton enableNotificationsButton = ViewBindings.findChildViewById(rootView, id);
            if (enableNotificationsButton == null) {
                break missingId;
            }

            id = R.id.later_button;
            AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
            return new FragmentReceiveSpicyMessagesBinding((ConstraintLayout) rootView, backButton, enableNotificationsButton, laterButton);
        }
        // getResourceName yields the full name, so a missing later_button gives a message ending
        // in id/later_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
