/*
 * Concrete binding for a title item built from views the caller passes in. There is no tree walk
 * and no expression work: the dirty flag only tracks a requested rebind, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class TitleItemBinding extends HorizontalMultipleChoiceBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0 and the constructor never invalidates, so the binding reports nothing pending
   * until invalidateAll sets 1.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title id is mapped to slot 1, but this constructor does not read the map.
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  public TitleItemBinding(Object _bindingComponent, View root, ConstraintLayout clRoot,
      TextView tvTitle) {
    super(_bindingComponent, root, clRoot, tvTitle);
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
