/*
 * Concrete binding for the relationship screen. It maps tagged views and the action-bar include
 * from the inflated root, makes the include a child binding, and tags the root with itself.
 * Invalidation and pending checks cascade to the action bar. Each binding pass shows its back
 * button when bit 0x2 is set and then runs the action bar's own bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class RelationshipScreenBinding extends RelationshipBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, so the binding is pending before the constructor's invalidateAll sets
   * it to 2.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    final String[] includedLayouts = {"action_bar_layout"};
    sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout.action_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationPremium, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.clFooter, 4);
    sViewsWithIds.put(R.id.rvRelationship, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
  }

  public RelationshipScreenBinding(View root) {
    // Seven slots: root at 0, the action-bar include at 1, and the five tagged ids at 2 to 6.
    // mapBindings fills them in one walk of root.
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private RelationshipScreenBinding(View root, Object[] bindings) {
    super(null, root, ((AbstractActionBarBinding) bindings[1]), ((LottieAnimationView) bindings[2]), ((TextView) bindings[6]), ((ImageView) bindings[3]), ((RecyclerView) bindings[5]));
    final ConstraintLayout clFooter = (ConstraintLayout) bindings[4];
    // A null here means slot 1 was not found in the tree, and then no child binding is registered.
    if (actionBar != null) {
        setContainedBinding(actionBar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first pass, which applies the back-button setting.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: invalidateAll leaves the flags at 2, and 2 & 0x2 is nonzero, so
    // setBackButtonVisible(true) runs. If the flags are cleared with that bit off, the call is
    // skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        actionBar.setBackButtonVisible(true);
    }
    executeBindingsOn(actionBar);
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
