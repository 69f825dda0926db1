package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLayoutBinding implements v4.a_2 {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;

    /**
     * Takes the button first and the root second, the reverse of SwappedButtonLayoutBinding.
     */
    public ButtonLayoutBinding(AppCompatButton appCompatButton, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
    }

    /**
     * Returns the root layout, not the button.
     */
    @Override // v4.a_2
    public View b() {
        return this.rootView;
    }
}
