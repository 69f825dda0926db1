/*
 * Concrete binding for the subscription plans layout. It maps nine tagged views from the inflated
 * root and hands only the three RecyclerViews to the base class. It then tags the root with itself
 * and requests a first pass. No expressions are bound, so invalidateAll sets the flag to 1 and
 * executeBindings just resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.R;

public final class SubscriptionPlansBinding extends TripleListBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 with every bit set, so the binding is pending until the first pass.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnFree, 1);
    sViewsWithIds.put(R.id.btnPremium, 2);
    sViewsWithIds.put(R.id.guideline1, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
    sViewsWithIds.put(R.id.guideline3, 5);
    sViewsWithIds.put(R.id.guideline4, 6);
    sViewsWithIds.put(R.id.rvDates, 7);
    sViewsWithIds.put(R.id.rvFreeRubies, 8);
    sViewsWithIds.put(R.id.rvProRubies, 9);
  }

  public SubscriptionPlansBinding(View root) {
    // Ten slots: root at 0 and the nine tagged ids at 1 to 9, with no includes.
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private SubscriptionPlansBinding(View root, Object[] bindings) {
    // Only the RecyclerViews in slots 7, 8 and 9 go to the base, in dates, free, pro order. The
    // buttons and guidelines stay as locals.
    super(null, root, ((RecyclerView) bindings[7]), ((RecyclerView) bindings[8]), ((RecyclerView) bindings[9]));
    final TextView btnFree = (TextView) bindings[1];
    final TextView btnPremium = (TextView) bindings[2];
    final Guideline guideline1 = (Guideline) bindings[3];
    final Guideline guideline2 = (Guideline) bindings[4];
    final Guideline guideline3 = (Guideline) bindings[5];
    final Guideline guideline4 = (Guideline) bindings[6];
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
    // Clearing the flag is the whole pass, because no view values are set here.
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
