/*
 * Binds a frame layout holding an image button. The public constructor maps the root's views into
 * a two-slot array with viewIds, and the private constructor takes the views it needs from that
 * array. The constructor ends with invalidateAll, so a rebind is requested as soon as the binding
 * exists. That rebind clears dirtyFlags, the only state shared among the methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

public final class FrameButtonBinding extends SimpleBindingBase {
  public static final SparseIntArray viewIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1 before any
   * rebind.
   */
  public long dirtyFlags = -1L;

  public final FrameLayout rootContainer;

  static {
    viewIds = new SparseIntArray();
    // The button's view id goes to slot 1. The root container occupies slot 0.
    viewIds.put(2131362293, 1);
  }

  public FrameButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Mapping must finish before super can run. Passing its result through this(...) lets the
    // array be built as an argument to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private FrameButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in SimpleBindingBase's order, root first, and 0 means there are no local
    // observable fields.
    super(root, 0, bindingComponent);
    // checks that the second bound view is an ImageButton
    ImageButton actionButton = (ImageButton) bindings[1];
    this.rootContainer = (FrameLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then marks the root view as owned by this binding.
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Runs last, after the views and tags are in place, so the requested rebind finds a fully
    // built binding.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
