/*
 * Binds a screen with a ConstraintLayout root, a back image button and two AppCompat buttons.
 * inflate builds fragment_receive_spicy_messages, and bind maps its snake_case ids to the
 * camelCase fields.
 */
package app.ui.binding;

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

public final class ReceiveSpicyMessagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final AppCompatButton noButton;

    @NonNull
    public final AppCompatButton yesSureButton;

    /**
     * Stores the root and the three buttons without checks.
     */
    public ReceiveSpicyMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backImageButton, @NonNull AppCompatButton noButton, @NonNull AppCompatButton yesSureButton) {
        this.rootView = rootView;
        this.backImageButton = backImageButton;
        this.noButton = noButton;
        this.yesSureButton = yesSureButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the layout file are not applied during
     * inflation.
     */
    @NonNull
    public static ReceiveSpicyMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs parent to be non-null, because the view is added with
     * parent.addView after a detached inflation.
     */
    @NonNull
    public static ReceiveSpicyMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_receive_spicy_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up back_image_button, no_button and yes_sure_button in that order, and the message
     * ends with the resource name of the first one missing. The root must be a ConstraintLayout
     * for the cast at the return.
     */
    @NonNull
    public static ReceiveSpicyMessagesBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.back_image_button;
            ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
            if (backImageButton == null) {
                break missingId;
            }

            id = R.id.no_button;
            AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.yes_sure_button;
            AppCompatButton yesSureButton = ViewBindings.findChildViewById(rootView, id);
            if (yesSureButton == null) {
                break missingId;
            }
            return new ReceiveSpicyMessagesBinding((ConstraintLayout) rootView, backImageButton, noButton, yesSureButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
