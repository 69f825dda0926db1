package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonBinding implements v4.a_2 {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnApple;

  /**
   * Argument order is button then root; b() returns only the root.
   */
  public ButtonBinding(AppCompatButton btnApple, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnApple = btnApple;
  }

  @Override
  public final View b() {
    return rootView;
  }

}
