/*
 * Binds a layout with an animation, chip group, subtitle and title that includes an action bar
 * layout. It refreshes that nested binding together with itself. includedLayouts puts the action
 * bar at slot 1 under the root at slot 0, and viewIds sends four view ids to slots 2 through 5.
 * invalidateAll flags the binding and requests a rebind, and executeBindings consumes the flag,
 * shows the action bar and cascades into it. dirtyFlags is shared under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LottieChipActionBarBinding extends LottieChipBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIds;

  static {
    // Size 6 is the slot count: root 0, action bar 1, and the four mapped views 2 through 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(
            0,
            new String[] {"action_bar_layout"},
            new int[] {1},
            new int[] {2131558428});
    viewIds = new SparseIntArray();
    viewIds.put(2131361953, 2);
    viewIds.put(2131362110, 3);
    viewIds.put(2131363094, 4);
    viewIds.put(2131362730, 5);
  }

  /**
   * Bit 0x2 is the full-invalidation bit, the only one set here.
   */
  public long dirtyFlags;

  public LottieChipActionBarBinding(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, LottieAnimationView animation, ChipGroup chipGroup,
      TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, actionBar, animation, chipGroup, subtitleText, titleText);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock keeps an invalidation that arrives mid-pass from being
    // dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x2 is nonzero, so setVisible(TRUE) runs. A
    // pass with flags 0 does not call it.
    if ((dirtyFlags & 0x2L) != 0) {
        actionBar.setVisible(Boolean.TRUE);
    }
    // Runs on every pass, so the action bar's own pending changes apply even when this binding has
    // none.
    actionBar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The nested binding is asked only when the own flags are clear.
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so 0x2 replaces any earlier bits.
        dirtyFlags = 0x2L;
    }
    // Marking the include dirty before requestRebind makes the next pass refresh it too.
    actionBar.invalidateAll();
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
