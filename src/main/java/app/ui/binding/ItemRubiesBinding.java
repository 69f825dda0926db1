/*
 * Binds a rubies item card whose root is a CardView. bind collects three ImageViews and four
 * TextViews by id and hands them to the constructor. Both inflate paths end in bind, so a card
 * built here and one bound from an existing view carry the same fields.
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

public final class ItemRubiesBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivBackground;

    /**
     * An image view separate from ivBackground, with its own id. Both are required, so a layout
     * that holds only one of them fails in bind.
     */
    @NonNull
    public final ImageView ivBacound;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountOld;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag;

    public ItemRubiesBinding(@NonNull CardView rootView, @NonNull ImageView ivBackground, @NonNull ImageView ivBacound, @NonNull ImageView ivPhoto, @NonNull TextView tvCount, @NonNull TextView tvCountOld, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivBacound = ivBacound;
        this.ivPhoto = ivPhoto;
        this.tvCount = tvCount;
        this.tvCountOld = tvCountOld;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    /**
     * Returns the root typed as CardView, narrowing ViewBinding's View return type.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRubiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and never lets it attach. addView does
     * the attaching when asked, which needs parent to be non-null.
     */
    @NonNull
    public static ItemRubiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rubies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order, from ivBackground to tvTag, and the first absent id stops
     * the rest. The root must be a CardView for the cast in the return.
     */
    @NonNull
    public static ItemRubiesBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivBacound;
            ImageView ivBacound = ViewBindings.findChildViewById(rootView, id);
            if (ivBacound == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvCountOld;
            TextView tvCountOld = ViewBindings.findChildViewById(rootView, id);
            if (tvCountOld == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }
            // The root is cast to CardView only once all seven children exist.
            return new ItemRubiesBinding((CardView) rootView, ivBackground, ivBacound, ivPhoto, tvCount, tvCountOld, tvPrice, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
