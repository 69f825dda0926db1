/*
 * Binds a layout with an animation, title, action button, icon, progress bar, subtitle and
 * caption, and has no variables. invalidateAll sets dirtyFlags to 0x1 and requests a rebind.
 * executeBindings clears the flags without writing any view, and hasPendingBindings checks them
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public final class ProgressButtonBinding extends ProgressButtonBindingBase {
  public static final SparseIntArray viewIds;

  /**
   * 0x1 means a rebind is pending, and 0 means none is.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // Seven view ids map to slots 1 through 7, with slot 0 left for the root.
    viewIds.put(2131362823, 1);
    viewIds.put(2131362490, 2);
    viewIds.put(2131361953, 3);
    viewIds.put(2131362525, 4);
    viewIds.put(2131363125, 5);
    viewIds.put(2131363105, 6);
    viewIds.put(2131362031, 7);
  }

  public ProgressButtonBinding(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animation, TextView titleText, ImageButton actionButton, ImageView icon,
      ProgressBar progress, TextView subtitleText, TextView captionText) {
    super(bindingComponent, root, animation, titleText, actionButton, icon, progress, subtitleText, captionText);
  }

  @Override
  public final void executeBindings() {
    // Because no variables exist, clearing the flags is all a rebind does.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flags stay at 0x1 until the pass requested below runs, so hasPendingBindings returns
        // true in between.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The layout declares no variables, so no id is taken.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
