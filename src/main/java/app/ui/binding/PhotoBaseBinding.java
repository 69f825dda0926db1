package app.ui.binding;

import android.view.View;

public abstract class PhotoBaseBinding extends z0.e_2 {
  /**
   * Adds no views. Subclasses choose the included-binding count.
   */
  public PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
