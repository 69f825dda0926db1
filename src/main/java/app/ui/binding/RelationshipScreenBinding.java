package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class RelationshipScreenBinding extends RelationshipBaseBinding {
  public static final h.d_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    // Sized 7 to match the slot count below. Slot 1 is the included action bar, and slots 2–6 come
    // from sViewsWithIds.
    sIncludes = new h.d_2(7);
    final String[] includedLayouts = {"action_bar_layout"};
    sIncludes.P(new int[] {1}, new int[] {R.layout.action_bar_layout}, includedLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationPremium, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.clFooter, 4);
    sViewsWithIds.put(R.id.rvRelationship, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
  }

  public RelationshipScreenBinding(View root) {
    this(root, z0.e_2.X(root, 7, sIncludes, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private RelationshipScreenBinding(View root, Object[] bindings) {
    super(null, root, ((AbstractActionBarBinding) bindings[1]), ((LottieAnimationView) bindings[2]), ((TextView) bindings[6]), ((ImageView) bindings[3]), ((RecyclerView) bindings[5]));
    final ConstraintLayout clFooter = (ConstraintLayout) bindings[4];
    if (actionBar != null) {
        actionBar.m = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    V();
  }

  @Override
  public final void V() {
    synchronized(this) {
        // Bit 0x2. Q() tests the same mask before showing the back button, so both must change
        // together.
        mDirtyFlags = 2;
    }
    actionBar.V();
    Y();
  }

  @Override
  public final boolean T() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included bar counts as pending here.
    if (actionBar.T()) {
        return true;
    }
    return false;
  }

  @Override
  public final void Q() {
    long dirtyFlags = 0;
    // Reads and clears in one locked step, so bits set by a concurrent V() are not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        actionBar.setBackButtonVisible(true);
    }
    com.tordavan.chatgirlfriend.R();
  }
}
