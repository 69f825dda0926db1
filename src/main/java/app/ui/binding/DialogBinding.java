/*
 * Plain view-binding holder for a dialog layout with an image button and a second button; getRoot
 * returns the stored constraint-layout root, and the fields are set once in the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton imageButton;

  public final AppCompatButton btnLater;

  public DialogBinding(ConstraintLayout rootView, ImageButton imageButton,
      AppCompatButton btnLater) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.btnLater = btnLater;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
