/*
 * Plain view-binding holder for a layout with one button, returning its constraint-layout root
 * from getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnApple;

  /**
   * Takes the button first and the root second, the reverse of the field order.
   */
  public ButtonBinding(AppCompatButton btnApple, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnApple = btnApple;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
