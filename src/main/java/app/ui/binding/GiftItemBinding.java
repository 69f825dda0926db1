/*
 * Binds one gift item layout. inflate loads it and bind fetches the label, the price text and the
 * shaped image, then stores them with the root in a holder whose fields never change after
 * construction. The root is exposed twice, as rootView for getRoot and as container, so both names
 * always refer to the same LinearLayout.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.R;

public final class GiftItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The root view, under the name other callers read. */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView price;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    public GiftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull TextView price,
            @NonNull ShapeableImageView shapeableImageView) {
        this.rootView = rootView;
        this.shapeableImageView = shapeableImageView;
        this.container = rootView;
        this.label = label;
        this.price = price;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The view is added afterwards when
        // attachToParent is set, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_new_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // Lookups run in the order label, price, image. When several ids are absent, the exception
        // names the first of them; for example it names label even if price is also gone.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.shapeableImageView;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView == null) {
                break missingId;
            }
            // Needs the layout root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new GiftItemBinding((LinearLayout) rootView, label, price, shapeableImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
