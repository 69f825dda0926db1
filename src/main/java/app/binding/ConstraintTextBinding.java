/*
 * Binds a constraint layout with a single label. It has no variables to push into views, so a
 * rebind only clears the pending flag. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings then clears dirtyFlags, which is the only state the methods share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintTextBinding extends InflatableBinding {
  public static final SparseIntArray viewIds;

  /**
   * Holds 0x1 between invalidateAll and the next executeBindings, and 0 otherwise.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // The one mapped view id goes to binding slot 1.
    viewIds.put(2131363158, 1);
  }

  public ConstraintTextBinding(DataBindingComponent bindingComponent, View view,
      ConstraintLayout root, TextView label) {
    super(bindingComponent, view, root, label);
  }

  @Override
  public final void executeBindings() {
    // No view is written. Clearing the flags is what makes hasPendingBindings report false
    // afterwards.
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
        // Setting 0x1 makes hasPendingBindings return true until the requested rebind runs.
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
