/*
 * Wraps a product card for ViewBinding: the MaterialCardView root, its content ConstraintLayout, a
 * nested MultiRootBinding header, two images and a label. getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ProductCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final MultiRootBinding header;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * icon comes before badge in the parameters, even though the fields list badge first, so
     * callers must pass them in this order.
     */
    public ProductCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout content,
            @NonNull MultiRootBinding header,
            @NonNull ImageView icon,
            @NonNull ImageView badge,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.content = content;
        this.header = header;
        this.badge = badge;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
