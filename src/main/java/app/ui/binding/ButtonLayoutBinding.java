/*
 * Plain view binding that pairs a button with its ConstraintLayout root. getRoot returns the
 * layout, and the constructor takes the button first.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLayoutBinding implements ViewBinding {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;

    public ButtonLayoutBinding(AppCompatButton appCompatButton, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
