/*
 * Binds a four-slider panel that includes an action bar layout, and refreshes that nested binding
 * with itself. includedLayouts puts the action bar at slot 1 under the root at slot 0, and viewIds
 * sends 16 view ids to slots 2 through 17. invalidateAll flags everything and requests a rebind.
 * executeBindings then consumes the flag, shows the action bar and cascades into it. dirtyFlags is
 * shared among these methods under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SeekBarPanelBinding extends SeekBarBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIds;

  static {
    // Size 18 covers the root at 0, the action bar at 1, and the sixteen mapped views at 2 through
    // 17.
    includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    includedLayouts.setIncludes(
            0,
            new String[] {"action_bar_layout"},
            new int[] {1},
            new int[] {2131558428});
    viewIds = new SparseIntArray();
    viewIds.put(2131361953, 2);
    viewIds.put(2131362489, 3);
    viewIds.put(2131362122, 4);
    viewIds.put(2131362449, 5);
    viewIds.put(2131362899, 6);
    viewIds.put(2131363166, 7);
    viewIds.put(2131362450, 8);
    viewIds.put(2131362900, 9);
    viewIds.put(2131363167, 10);
    viewIds.put(2131362451, 11);
    viewIds.put(2131362901, 12);
    viewIds.put(2131363168, 13);
    viewIds.put(2131362452, 14);
    viewIds.put(2131362902, 15);
    viewIds.put(2131363169, 16);
    viewIds.put(2131362062, 17);
  }

  /**
   * Bit 0x2 marks a full invalidation and is the only bit this class sets.
   */
  public long dirtyFlags;

  public SeekBarPanelBinding(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, LottieAnimationView animation, TextView headerText,
      ImageView icon, SeekBar sliderOne, SeekBar sliderTwo, SeekBar sliderThree, SeekBar sliderFour,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
    super(bindingComponent, root, actionBar, animation, headerText, icon, sliderOne, sliderTwo, sliderThree, sliderFour, labelOne, labelTwo, labelThree, labelFour);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means an invalidateAll arriving after the clear
    // re-marks the binding for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so the action bar
    // becomes visible. With flags 0 this is skipped, and visibility stays as it was.
    if ((dirtyFlags & 0x2L) != 0) {
        actionBar.setVisible(Boolean.TRUE);
    }
    // Called on every pass, so changes pending inside the action bar apply even when this binding
    // has none.
    actionBar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The nested binding is consulted only when the own flags are zero.
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, replacing any earlier bits.
        dirtyFlags = 0x2L;
    }
    // The include is invalidated before requestRebind, so the resulting pass rebinds it too.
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
