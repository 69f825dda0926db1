/*
 * Binds a layout with a border view, a constraint container, a shapeable avatar image and a name
 * text, and has no variables. invalidateAll sets dirtyFlags to 0x1 and requests a rebind.
 * executeBindings only clears the flags, and hasPendingBindings reports whether they are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public final class ShapeImageBinding2 extends ShapeImageBindingBase {
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // Four view ids map to binding slots 1 through 4.
    viewIds.put(2131362105, 1);
    viewIds.put(2131362550, 2);
    viewIds.put(2131362513, 3);
    viewIds.put(2131363158, 4);
  }

  public ShapeImageBinding2(DataBindingComponent bindingComponent, View root, View border,
      ConstraintLayout container, ShapeableImageView avatar, TextView nameText) {
    // The border argument is stored as the base class's background field.
    super(bindingComponent, root, border, container, avatar, nameText);
  }

  @Override
  public final void executeBindings() {
    // No view is written. The pass exists only to clear the pending flag.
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
        // Keeps hasPendingBindings true until the requested pass clears it.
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
