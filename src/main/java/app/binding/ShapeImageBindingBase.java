/*
 * Stores final references to an avatar image, a background view, a constraint container and a name
 * text. The constructor sets them once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ShapeableImageView avatar;

  public final View background;

  public final ConstraintLayout container;

  public final TextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShapeImageBindingBase(DataBindingComponent bindingComponent, View root,
      View background, ConstraintLayout container, ShapeableImageView avatar, TextView nameText) {
    // The 0 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 0);
    this.background = background;
    this.container = container;
    this.avatar = avatar;
    this.nameText = nameText;
  }
}
