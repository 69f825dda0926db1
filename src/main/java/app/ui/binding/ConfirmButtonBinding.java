/*
 * Wraps a confirm button layout for ViewBinding, keeping its root ConstraintLayout, its
 * AppCompatButton and its icon; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConfirmButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The parameter order is icon, button, root, unlike the field order, and callers must pass
     * them in this order.
     */
    public ConfirmButtonBinding(
            @NonNull ImageView icon,
            @NonNull AppCompatButton button,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
