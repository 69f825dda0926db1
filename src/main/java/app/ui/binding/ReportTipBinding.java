/*
 * Concrete binding for the report tip layout. It collects seven includes of the same tip layout
 * plus a text view and a close icon, registers every include found as a child binding, and tags
 * the root with itself. It has no expressions of its own. Invalidation and pending checks fan out
 * to all seven includes, and each binding pass clears its flag and runs every include's bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class ReportTipBinding extends ReportTipBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins with all bits set, so the binding is pending until the first pass clears it.
   */
  public long mDirtyFlags = -1;

  static {
    // Ten slots: 0 for the root, 1 to 7 for the seven includes of layout_report_tip, and 8 and 9
    // for the tagged text and close views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    final String[] includedLayouts = {"layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip"};
    sIncludes.setIncludes(0, includedLayouts, new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.ivClose, 9);
  }

  public ReportTipBinding(View root) {
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private ReportTipBinding(View root, Object[] bindings) {
    // Slots reach the fields out of numeric order: layoutTip1 gets slot 5, layoutTip2 slot 1,
    // layoutTip3 slot 4, layoutTip4 slot 2, layoutTip5 slot 7, layoutTip6 slot 6 and layoutTip7
    // slot 3.
    super(null, root, ((ImageView) bindings[9]), ((TitleBaseBinding) bindings[5]), ((TitleBaseBinding) bindings[1]), ((TitleBaseBinding) bindings[4]), ((TitleBaseBinding) bindings[2]), ((TitleBaseBinding) bindings[7]), ((TitleBaseBinding) bindings[6]), ((TitleBaseBinding) bindings[3]));
    final TextView textView = (TextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Each null check skips an include that mapBindings did not find; the ones found become child
    // bindings.
    if (layoutTip1 != null) {
        setContainedBinding(layoutTip1);
    }
    if (layoutTip2 != null) {
        setContainedBinding(layoutTip2);
    }
    if (layoutTip3 != null) {
        setContainedBinding(layoutTip3);
    }
    if (layoutTip4 != null) {
        setContainedBinding(layoutTip4);
    }
    if (layoutTip5 != null) {
        setContainedBinding(layoutTip5);
    }
    if (layoutTip6 != null) {
        setContainedBinding(layoutTip6);
    }
    if (layoutTip7 != null) {
        setContainedBinding(layoutTip7);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 128 is 1 << 7. Any nonzero value makes hasPendingBindings true, and executeBindings
        // clears the flag without reading its bits.
        mDirtyFlags = 128;
    }
    // All seven includes are invalidated before requestRebind, so the scheduled pass refreshes
    // them as well.
    layoutTip2.invalidateAll();
    layoutTip4.invalidateAll();
    layoutTip7.invalidateAll();
    layoutTip3.invalidateAll();
    layoutTip1.invalidateAll();
    layoutTip6.invalidateAll();
    layoutTip5.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks its own flag first and then each include, returning at the first one still pending.
    if (layoutTip2.hasPendingBindings()) {
        return true;
    }
    if (layoutTip4.hasPendingBindings()) {
        return true;
    }
    if (layoutTip7.hasPendingBindings()) {
        return true;
    }
    if (layoutTip3.hasPendingBindings()) {
        return true;
    }
    if (layoutTip1.hasPendingBindings()) {
        return true;
    }
    if (layoutTip6.hasPendingBindings()) {
        return true;
    }
    if (layoutTip5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // No flag is consulted here: each of the seven includes runs its pending bindings on every
    // pass, in field order.
    executeBindingsOn(layoutTip1);
    executeBindingsOn(layoutTip2);
    executeBindingsOn(layoutTip3);
    executeBindingsOn(layoutTip4);
    executeBindingsOn(layoutTip5);
    executeBindingsOn(layoutTip6);
    executeBindingsOn(layoutTip7);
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
