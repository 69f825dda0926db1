/*
 * Binds layout_goal_card: inflate builds a FrameLayout root, bind finds the inner LinearLayout,
 * image and text views by id, and setItemText writes straight into the found text view. The three
 * lookups run in a fixed order and stop at the first missing id, which the thrown
 * NullPointerException names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class LayoutGoalCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemText;

    public LayoutGoalCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView itemImage, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    /** Shows the goal's label; the screen sets it once per card. */
    public void setItemText(@Nullable String text) {
        // A null text goes straight to TextView.setText, which shows it as empty; nothing is kept
        // on the binding, so the label lives only in the view.
        itemText.setText(text);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the goal card, not the parent, as the inflated result
        // that bind receives.
        View root = inflater.inflate(R.layout.layout_goal_card, parent, false);
        // The parent must be non-null when attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoalCardBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.itemLayout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.itemImage;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }
            // The root is cast to FrameLayout; any other root type ends in ClassCastException even
            // after all three views were found.
            return new LayoutGoalCardBinding((FrameLayout) rootView, itemLayout, itemImage, itemText);
        }
        // Reached only through a break, with id still holding the lookup that failed, e.g.
        // R.id.itemImage when itemLayout was found but the image was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
