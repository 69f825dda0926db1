/*
 * Concrete binding over checkbox-item views handed in by the caller, with no variables and no
 * binding expressions. Its dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class CheckboxItemBinding extends CheckboxItemBaseBinding {
  /**
   * Gives the checkbox and title ids slots 1 and 2, but this constructor takes its views directly
   * and never reads the map.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
   * false until invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  public CheckboxItemBinding(Object _bindingComponent, View root, View checkbox,
      ConstraintLayout clRoot, TextView tvTitle) {
    super(_bindingComponent, root, checkbox, clRoot, tvTitle);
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
