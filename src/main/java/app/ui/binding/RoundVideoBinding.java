/*
 * Concrete binding for the round video layout. It collects five tagged views from the inflated
 * root, passes four of them to the base class, and tags the root with itself. With no expressions
 * to evaluate, the dirty flag only marks a requested rebind, and executeBindings simply clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.ProgressView;

public final class RoundVideoBinding extends RoundVideoBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, then the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvVideo, 1);
    sViewsWithIds.put(R.id.roundVideoView, 2);
    sViewsWithIds.put(R.id.progressView, 3);
    sViewsWithIds.put(R.id.ivPlaceholder, 4);
    sViewsWithIds.put(R.id.animation, 5);
  }

  public RoundVideoBinding(View root) {
    // Six slots: the root at 0 and the five tagged views at 1 to 5. The null shows the layout has
    // no includes.
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private RoundVideoBinding(View root, Object[] bindings) {
    // The CardView in slot 1 is not passed on, so the base class gets slots 5, 4, 3 and 2 in that
    // order.
    super(null, root, ((LottieAnimationView) bindings[5]), ((ImageView) bindings[4]), ((ProgressView) bindings[3]), ((PlayerView) bindings[2]));
    final CardView cvVideo = (CardView) bindings[1];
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
    // Only resets the flag, so hasPendingBindings turns false after any pass.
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
