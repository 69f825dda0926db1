package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.R;

public final class GalleryItemBinding extends GalleryItemBaseBinding {
  public static final h.d_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    // Sized 9 to match the slot count below. Slot 1 holds the included action_bar_layout, and
    // slots 2–8 come from sViewsWithIds.
    sIncludes = new h.d_2(9);
    final String[] includedLayouts = {"action_bar_layout"};
    sIncludes.P(new int[] {1}, new int[] {R.layout.action_bar_layout}, includedLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationPremium, 2);
    sViewsWithIds.put(R.id.ivGalleryItemDefault, 3);
    sViewsWithIds.put(R.id.ivGalleryItem, 4);
    sViewsWithIds.put(R.id.btnDownloadGalleryItem, 5);
    sViewsWithIds.put(R.id.textView4, 6);
    sViewsWithIds.put(R.id.imageView9, 7);
    sViewsWithIds.put(R.id.btnShareGalleryItem, 8);
  }

  public GalleryItemBinding(View root) {
    this(root, z0.e_2.X(root, 9, sIncludes, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private GalleryItemBinding(View root, Object[] bindings) {
    super(null, root, ((AbstractActionBarBinding) bindings[1]), ((LottieAnimationView) bindings[2]), ((ImageView) bindings[5]), ((ImageButton) bindings[8]), ((ShapeableImageView) bindings[4]));
    final ImageView imageView9 = (ImageView) bindings[7];
    final ShapeableImageView ivGalleryItemDefault = (ShapeableImageView) bindings[3];
    final TextView textView4 = (TextView) bindings[6];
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
        // Bit 0x2. Q() tests the same mask before showing the back button, so the two values must
        // change together.
        mDirtyFlags = 2;
    }
    // Passes the full rebind on to the included bar.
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
    // A pending change in the action bar counts as pending for this screen.
    if (actionBar.T()) {
        return true;
    }
    return false;
  }

  @Override
  public final void Q() {
    long dirtyFlags = 0;
    // Snapshots and clears together, so a V() racing with the apply keeps its bits for the next
    // pass.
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
