/*
 * Keeps a caller-supplied LinearLayout root, an avatar ImageView and a next button, returning the
 * root from getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class LayoutAvatarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton btnNext;

  public final ImageView ivAvatar;

  /**
   * The avatar comes before the button here, unlike the field order, so positional callers must
   * follow this signature.
   */
  public LayoutAvatarBinding(LinearLayout rootView, ImageView ivAvatar,
      AppCompatButton btnNext) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.btnNext = btnNext;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
