/*
 * Gives typed access to the notification-permission layout's close and allow buttons. Inflation
 * hands the root to bind, which finds close_button and then allow_button and builds the holder. It
 * throws a NullPointerException naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatButton allowButton;

    /**
     * The root comes last in this constructor, after the two buttons, unlike the root-first
     * constructors of the other bindings here.
     */
    public FragmentNotificationPermissionBinding(@NonNull ImageView closeButton, @NonNull AppCompatButton allowButton, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.allowButton = allowButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater make layout params. Attaching is done below only
        // when asked, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // Ids here use underscores, close_button and allow_button, while the Java fields use
            // camel case.
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.allow_button;
            AppCompatButton allowButton = ViewBindings.findChildViewById(rootView, id);
            if (allowButton == null) {
                break missingId;
            }
            // Reached only when both buttons exist; the root must be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new FragmentNotificationPermissionBinding(closeButton, allowButton, (ConstraintLayout) rootView);
        }
        // Example: if close_button exists but allow_button does not, id is R.id.allow_button here
        // and the message ends in id/allow_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
