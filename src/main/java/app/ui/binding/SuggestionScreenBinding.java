/*
 * Concrete binding for the suggestion screen. It collects the action-bar include and eight tagged
 * views, makes the include a child binding, and tags the root with itself. Invalidation and
 * pending checks cascade into the action bar. Each pass sets the back button visible when bit 0x2
 * is dirty and then runs the action bar's own bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class SuggestionScreenBinding extends InputFieldBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, so the binding counts as pending before invalidateAll narrows the flag
   * to 2.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    final String[] includedLayouts = {"action_bar_layout"};
    sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout.action_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationPremium, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.clEditText, 5);
    sViewsWithIds.put(R.id.edittext, 6);
    sViewsWithIds.put(R.id.tvCount, 7);
    sViewsWithIds.put(R.id.btnSuggest, 8);
    sViewsWithIds.put(R.id.btnNext, 9);
  }

  public SuggestionScreenBinding(View root) {
    // Ten slots: root at 0, the action-bar include at 1, and the tagged ids at 2 to 9.
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private SuggestionScreenBinding(View root, Object[] bindings) {
    // Arguments go to the base in this order: slot 1 action bar, slot 2 animation, slot 9 btnNext,
    // slot 8 btnSuggest, slot 6 edit text, slot 4 avatar, slot 7 count text.
    super(null, root, ((AbstractActionBarBinding) bindings[1]), ((LottieAnimationView) bindings[2]), ((TextView) bindings[9]), ((TextView) bindings[8]), ((EditText) bindings[6]), ((ImageView) bindings[4]), ((TextView) bindings[7]));
    final ConstraintLayout clEditText = (ConstraintLayout) bindings[5];
    final ScrollView scrollView = (ScrollView) bindings[3];
    // actionBarBinding is the base-class field filled from slot 1; when it is null, no child
    // binding is registered.
    if (actionBarBinding != null) {
        setContainedBinding(actionBarBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    actionBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBarBinding.hasPendingBindings()) {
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
    // Example: after invalidateAll the flags are 2, and 2 & 0x2 = 2, so the back button is shown.
    // A pass without that bit leaves it untouched.
    if ((dirtyFlags & 0x2L) != 0) {
        actionBarBinding.setBackButtonVisible(true);
    }
    executeBindingsOn(actionBarBinding);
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
