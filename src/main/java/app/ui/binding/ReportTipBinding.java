package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class ReportTipBinding extends ReportTipBaseBinding {
  public static final h.d_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    // Sized 10 to match the slot count below. Slots 1–7 are the seven included layout_report_tip
    // copies, and 8–9 come from sViewsWithIds.
    sIncludes = new h.d_2(10);
    final String[] includedLayouts = {"layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip", "layout_report_tip"};
    // The slot, layout and name arrays line up by position and must keep equal length.
    sIncludes.P(new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip, R.layout.layout_report_tip}, includedLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.ivClose, 9);
  }

  public ReportTipBinding(View root) {
    this(root, z0.e_2.X(root, 10, sIncludes, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private ReportTipBinding(View root, Object[] bindings) {
    // Slot numbers do not follow field numbers. layoutTip1 is slot 5, 2 is slot 1, 3 is slot 4, 4
    // is slot 2, 5 is slot 7, 6 is slot 6, and 7 is slot 3.
    super(null, root, ((ImageView) bindings[9]), ((TitleBaseBinding) bindings[5]), ((TitleBaseBinding) bindings[1]), ((TitleBaseBinding) bindings[4]), ((TitleBaseBinding) bindings[2]), ((TitleBaseBinding) bindings[7]), ((TitleBaseBinding) bindings[6]), ((TitleBaseBinding) bindings[3]));
    final TextView textView = (TextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (layoutTip1 != null) {
        layoutTip1.m = this;
    }
    if (layoutTip2 != null) {
        layoutTip2.m = this;
    }
    if (layoutTip3 != null) {
        layoutTip3.m = this;
    }
    if (layoutTip4 != null) {
        layoutTip4.m = this;
    }
    if (layoutTip5 != null) {
        layoutTip5.m = this;
    }
    if (layoutTip6 != null) {
        layoutTip6.m = this;
    }
    if (layoutTip7 != null) {
        layoutTip7.m = this;
    }
    root.setTag(R.id.dataBinding, this);
    V();
  }

  @Override
  public final void V() {
    synchronized(this) {
        // 128 is 0x80, bit 7. Q() tests no bits, so any nonzero value just marks a pending pass.
        mDirtyFlags = 128;
    }
    // Marks each included tip too, so one full rebind reaches all seven.
    layoutTip2.V();
    layoutTip4.V();
    layoutTip7.V();
    layoutTip3.V();
    layoutTip1.V();
    layoutTip6.V();
    layoutTip5.V();
    Y();
  }

  @Override
  public final boolean T() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true at the first pending tip. The remaining tips are not asked.
    if (layoutTip2.T()) {
        return true;
    }
    if (layoutTip4.T()) {
        return true;
    }
    if (layoutTip7.T()) {
        return true;
    }
    if (layoutTip3.T()) {
        return true;
    }
    if (layoutTip1.T()) {
        return true;
    }
    if (layoutTip6.T()) {
        return true;
    }
    if (layoutTip5.T()) {
        return true;
    }
    return false;
  }

  @Override
  public final void Q() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    com.tordavan.chatgirlfriend.R();
    com.tordavan.chatgirlfriend.R();
    com.tordavan.chatgirlfriend.R();
    com.tordavan.chatgirlfriend.R();
    com.tordavan.chatgirlfriend.R();
    com.tordavan.chatgirlfriend.R();
    com.tordavan.chatgirlfriend.R();
  }
}
