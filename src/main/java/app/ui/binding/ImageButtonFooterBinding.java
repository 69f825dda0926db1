/*
 * Holds a caller-supplied footer root ConstraintLayout, back ImageButton and next AppCompatButton.
 * getRoot returns the root, and nothing is looked up or checked.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageButtonFooterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton btnBack;

  public final AppCompatButton btnNext;

  /**
   * Parameters come in this order: root, back button, next button.
   */
  public ImageButtonFooterBinding(ConstraintLayout rootView,
      ImageButton btnBack, AppCompatButton btnNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
