package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwappedButtonLayoutBinding implements v4.a_2 {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;

    public SwappedButtonLayoutBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
    }

    @Override // v4.a_2
    public View b() {
        return this.rootView;
    }
}
