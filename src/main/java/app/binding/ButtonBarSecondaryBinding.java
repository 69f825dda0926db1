/*
 * Gives typed access to a button bar made of a ConstraintLayout root and one AppCompatButton; both
 * references are set once in the constructor, root first, and getRoot returns the layout
 * unchanged.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarSecondaryBinding implements ViewBinding {
    public final AppCompatButton button;
    public final ConstraintLayout rootLayout;

    public ButtonBarSecondaryBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
