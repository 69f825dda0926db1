/*
 * Abstract data-binding base that keeps a checkbox view, its root ConstraintLayout and a title
 * TextView for subclasses.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CheckboxItemBaseBinding extends ViewDataBinding {
  public final View checkbox;

  public final ConstraintLayout clRoot;

  public final TextView tvTitle;

  public CheckboxItemBaseBinding(Object _bindingComponent, View _root,
      View checkbox, ConstraintLayout clRoot, TextView tvTitle) {
    // The 0 is the observable local-field count given to ViewDataBinding, so this binding tracks
    // no observable objects.
    super(_bindingComponent, _root, 0);
    this.checkbox = checkbox;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
  }
}
