package app.binding;

import android.view.View;

import databinding.DataBindingHelper;

/**
 * Passes root, local field count and component unchanged to the helper.
 */
public abstract class SimpleBindingBase extends DataBindingHelper {
  public SimpleBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
