/*
 * Pairs one AppCompatButton with its ConstraintLayout parent for direct access; the constructor
 * only stores the two references, and getRoot exposes the parent as the view to attach or display.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    public final AppCompatButton button;
    public final ConstraintLayout rootLayout;

    public ButtonBarBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
