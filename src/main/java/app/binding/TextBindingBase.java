/*
 * Declares the text binding's views and its one string variable, and gives a static bind that
 * attaches a binding to an existing view. Subclasses implement setText to store the string and
 * schedule a rebind. They read mText when they update the label.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  /**
   * Written by subclasses' setText and read during their rebind.
   */
  public String mText;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView label;

  public TextBindingBase(DataBindingComponent bindingComponent, View _root, ConstraintLayout root,
      ImageView icon, TextView label) {
    // The 0 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, _root, 0);
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  public static TextBindingBase bind(View view) {
    // loads the shared binding component before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The result is cast to TextBindingBase, so a binding of another type for this layout id
    // throws ClassCastException.
    return (TextBindingBase) ViewDataBinding.bind(component, view, 2131558594);
  }

  public abstract void setText(String text);
}
