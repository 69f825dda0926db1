/*
 * Abstract data-binding base with no view fields that only forwards the component, the root and
 * the observable field count to ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PhotoBaseBinding extends ViewDataBinding {
  public PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
