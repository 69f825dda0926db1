package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingComponent;
import databinding.DataBindingHelper;

/**
 * Base for a container with a background view, a shapeable avatar and a name text.
 */
public abstract class ShapeImageBindingBase extends DataBindingHelper {
  public static final int DEFAULT_VALUE;

  public final ShapeableImageView avatar;

  public final View background;

  public final ConstraintLayout container;

  public final TextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShapeImageBindingBase(BindingComponent bindingComponent, View root,
      View background, ConstraintLayout container, ShapeableImageView avatar, TextView nameText) {
    // No local fields.
    super(root, 0, bindingComponent);
    this.background = background;
    this.container = container;
    this.avatar = avatar;
    this.nameText = nameText;
  }
}
