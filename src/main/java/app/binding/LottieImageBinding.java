/*
 * Binds a layout with an animation, icon and title that has no variables. A rebind therefore only
 * clears the pending flag. invalidateAll sets dirtyFlags to 0x1 and requests a rebind, and
 * executeBindings resets it to 0. hasPendingBindings reads the same field under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public final class LottieImageBinding extends LottieImageBindingBase {
  public static final SparseIntArray viewIds;

  /**
   * 0x1 while a rebind is pending, 0 after executeBindings.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // Three view ids map to binding slots 1 through 3.
    viewIds.put(2131363132, 1);
    viewIds.put(2131362548, 2);
    viewIds.put(2131361952, 3);
  }

  public LottieImageBinding(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animation, ImageView icon, TextView titleText) {
    super(bindingComponent, root, animation, icon, titleText);
  }

  @Override
  public final void executeBindings() {
    // Nothing is written to views. Clearing the flags is the whole effect.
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
        // With 0x1 set, hasPendingBindings reports true until the requested pass runs.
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
