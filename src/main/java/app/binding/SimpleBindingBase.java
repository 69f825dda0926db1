/*
 * Reorders a root view, a local field count and a binding component into the component, root,
 * count order that ViewDataBinding's constructor takes.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
  public SimpleBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
