package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps only a FrameLayout root, which b() returns.
 */
public final class FrameRootBinding implements v4.a_2 {
  public final FrameLayout rootView;

  public FrameRootBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View b() {
    return rootView;
  }
}
