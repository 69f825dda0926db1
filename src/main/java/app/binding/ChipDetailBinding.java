/*
 * Binds a detail layout that includes an action bar layout and an animation layout, and keeps
 * those two nested bindings in step with its own. The static tables tell ViewDataBinding where
 * each view goes: includedLayouts puts the two includes at binding slots 1 and 2 under the root at
 * slot 0, and viewIds sends 13 more view ids to slots 3 through 15. A refresh runs invalidateAll,
 * which flags everything and calls requestRebind, and later executeBindings, which consumes the
 * flags. dirtyFlags is shared between these methods and read or written only under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChipDetailBinding extends ChipDetailBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIds;

  static {
    // The size 16 is the slot count: root at 0, includes at 1 and 2, and the views in viewIds at 3
    // through 15.
    includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    includedLayouts.setIncludes(
            0,
            new String[] {"action_bar_layout", "layout_xp_animation"},
            new int[] {1, 2},
            new int[] {2131558428, 2131558596});
    viewIds = new SparseIntArray();
    viewIds.put(2131362523, 3);
    viewIds.put(2131362489, 4);
    viewIds.put(2131362122, 5);
    viewIds.put(2131362118, 6);
    viewIds.put(2131363099, 7);
    viewIds.put(2131363098, 8);
    viewIds.put(2131363112, 9);
    viewIds.put(2131362110, 10);
    viewIds.put(2131363152, 11);
    viewIds.put(2131363151, 12);
    viewIds.put(2131363097, 13);
    viewIds.put(2131363096, 14);
    viewIds.put(2131362387, 15);
  }

  /**
   * Bit 0x4 marks a full invalidation and is the only bit this class sets.
   */
  public long dirtyFlags;

  public ChipDetailBinding(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, ChipGroup chipGroup, TextView titleText, ImageView leftIcon,
      ImageView rightIcon, TextView detailOne, TextView detailTwo, TextView detailThree,
      TextView detailFour, TextView detailFive, LottieImageBindingBase footer) {
    super(bindingComponent, root, actionBar, chipGroup, titleText, leftIcon, rightIcon, detailOne, detailTwo, detailThree, detailFour, detailFive, footer);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so an invalidateAll that lands after
    // the clear sets the bit again and is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full invalidation shows the action bar. After invalidateAll the flags are 0x4, and
    // 0x4 & 0x4 is nonzero, so setVisible runs; the next pass sees 0 and skips it.
    if ((dirtyFlags & 0x4L) != 0) {
        actionBar.setVisible(Boolean.TRUE);
    }
    // Both includes are refreshed on every pass, even when this binding's own flags are zero.
    actionBar.executePendingBindings();
    footer.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The includes are asked only after this binding's own flags turn out to be clear.
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so 0x4 replaces whatever bits were set.
        dirtyFlags = 0x4L;
    }
    // The includes are invalidated before the rebind request, so the coming pass finds them
    // pending too.
    actionBar.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  /**
   * The layout declares no variables, so no id is taken.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Returns false for every field, so no observed field change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
