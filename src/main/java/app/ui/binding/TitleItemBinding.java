package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

/**
 * Maps only tvTitle, to slot 1. The row container comes in through the constructor.
 */
public final class TitleItemBinding extends HorizontalMultipleChoiceBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, and the constructor never calls V(), so T() is false until V() runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  public TitleItemBinding(Object _bindingComponent, View root, ConstraintLayout clRoot,
      TextView tvTitle) {
    super(_bindingComponent, root, clRoot, tvTitle);
  }

  @Override
  public final void V() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    Y();
  }

  @Override
  public final boolean T() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void Q() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
