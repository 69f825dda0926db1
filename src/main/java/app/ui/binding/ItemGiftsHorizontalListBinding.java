/*
 * Binds a gift category row: a text view and a RecyclerView under a ConstraintLayout root. Only
 * the three-argument inflate exists, so callers must always pass a parent choice and an attach
 * flag. Both inflate and bind follow the same lookup-then-wrap path, throwing on the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

/**
 * One gift category row: its title and the horizontal list of its gifts.
 */
public final class ItemGiftsHorizontalListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The category title. */
    @NonNull
    public final TextView adContainer;

    /** The category's gift list. */
    @NonNull
    public final RecyclerView rootLayout;

    public ItemGiftsHorizontalListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adContainer,
            @NonNull RecyclerView rootLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftsHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated row root, not the parent, because attach is false. A true flag with
        // a null parent fails on addView.
        View root = inflater.inflate(R.layout.item_gifts_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftsHorizontalListBinding bind(@NonNull View rootView) {
        int id;
        // The title is looked up before the list, so if both are absent the error names
        // ad_container.
        missingId: {
            id = R.id.ad_container;
            TextView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            RecyclerView rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root for the cast. The RecyclerView is returned without
            // an adapter or layout manager set here.
            return new ItemGiftsHorizontalListBinding((ConstraintLayout) rootView, adContainer, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
