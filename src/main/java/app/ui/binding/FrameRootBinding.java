/*
 * Wraps one caller-supplied FrameLayout and returns it from getRoot; no child views are held.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameRootBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FrameRootBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
