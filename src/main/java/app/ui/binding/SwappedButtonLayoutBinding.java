/*
 * Plain view binding holding a button and its ConstraintLayout root, which getRoot returns; unlike
 * ButtonLayoutBinding, the constructor takes the layout before the button.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwappedButtonLayoutBinding implements ViewBinding {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;

    public SwappedButtonLayoutBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
