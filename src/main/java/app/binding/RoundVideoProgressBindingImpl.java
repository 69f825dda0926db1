/*
 * Concrete binding for this video layout with no data to apply: each pass only clears dirtyFlags,
 * which invalidateAll sets to 1 before scheduling, and hasPendingBindings reads it under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.ProgressView;

public final class RoundVideoProgressBindingImpl extends RoundVideoProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five view ids map to binding indexes 1 through 5.
        sparseIntArray.put(2131362173, 1);
        sViewsWithIds.put(2131362875, 2);
        sViewsWithIds.put(2131362824, 3);
        sViewsWithIds.put(2131362527, 4);
        sViewsWithIds.put(2131361951, 5);
    }

    /**
     * Forwards the animation, thumbnail, progress and player views in the superclass's order.
     */
    public RoundVideoProgressBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView lottieAnimationView, ImageView imageView, ProgressView progressView, PlayerView playerView) {
        super(bindingComponent, root, lottieAnimationView, imageView, progressView, playerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the complete pass; the four views are left untouched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized read, so a flag written by invalidateAll on another thread is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invoked after the lock is released; the pass it schedules will find the flag at 1.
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
