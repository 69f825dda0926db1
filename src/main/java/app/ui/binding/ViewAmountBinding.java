/*
 * Concrete binding for an amount view. It collects an icon and an amount TextView from the
 * inflated root, gives the text view to the base class, and tags the root with itself. Rebinding
 * only toggles the dirty flag: invalidateAll sets 1, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class ViewAmountBinding extends TextBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, so the binding stays pending until the first pass clears it.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView10, 1);
    sViewsWithIds.put(R.id.tvAmount, 2);
  }

  public ViewAmountBinding(View root) {
    // Three slots: root at 0, the icon at 1 and the amount text at 2, with no includes.
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private ViewAmountBinding(View root, Object[] bindings) {
    // Only slot 2, the amount TextView, reaches the base class; the icon stays a local.
    super(null, root, ((TextView) bindings[2]));
    final ImageView imageView10 = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }


  @Override

  public boolean setVariable(int variableId, Object variable) {

  
  return false;

  }


  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

  
  return false;

  }
}
