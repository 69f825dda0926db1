/*
 * Binds the blurred message item: a text, an image and an unlock button beneath a LinearLayout
 * root. inflate builds the view tree from the layout, and bind resolves the three children by id
 * in a fixed order. A layout missing any of them therefore fails at bind time rather than when a
 * field is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemBlurMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView blurMessageTextView;

    @NonNull
    public final ImageView blurImageView;

    @NonNull
    public final Button unlockButton;

    public ItemBlurMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView blurMessageTextView, @NonNull ImageView blurImageView, @NonNull Button unlockButton) {
        this.rootView = rootView;
        this.blurMessageTextView = blurMessageTextView;
        this.blurImageView = blurImageView;
        this.unlockButton = unlockButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlurMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlurMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false makes the inflater return the layout root itself. With true it
        // would return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_blur_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlurMessageBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // The order of checks decides the message. With both the image and the button absent, the
        // error names the image id, since the button is never looked up.
        missingId: {
            id = R.id.blurMessageTextView;
            TextView blurMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (blurMessageTextView == null) {
                break missingId;
            }

            id = R.id.blurImageView;
            ImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
            if (blurImageView == null) {
                break missingId;
            }

            id = R.id.unlockButton;
            Button unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }
            return new ItemBlurMessageBinding((LinearLayout) rootView, blurMessageTextView, blurImageView, unlockButton);
        }
        // getResourceName gives the package-qualified name of the id, so the message reads as a
        // resource name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
