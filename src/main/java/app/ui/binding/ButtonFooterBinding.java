/*
 * Holds a footer's root ConstraintLayout, back ImageButton and next AppCompatButton, all supplied
 * by the caller, and getRoot hands back that root unchanged.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonFooterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton btnBack;

  public final AppCompatButton btnNext;

  /**
   * Stores each view exactly as given, with no lookup and no null check.
   */
  public ButtonFooterBinding(ConstraintLayout rootView, ImageButton btnBack,
      AppCompatButton btnNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
