/*
 * Drives binding passes for this card layout and its nested action bar binding together:
 * invalidateAll dirties both, executeBindings clears the local flag and flushes the child, and
 * hasPendingBindings checks this binding before the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBindingImpl extends ImageCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 2 after invalidateAll and 0 after executeBindings; this class writes nothing else.
     */
    public long dirtyFlags;

    static {
        // Sized for binding indexes 0 to 8; the include entry puts action_bar_layout inside view 0
        // at index 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{1}, new int[]{2131558428});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Seven plain view ids fill indexes 2 through 8.
        sparseIntArray.put(2131361953, 2);
        sViewsWithIds.put(2131362511, 3);
        sViewsWithIds.put(2131362510, 4);
        sViewsWithIds.put(2131362037, 5);
        sViewsWithIds.put(2131363041, 6);
        sViewsWithIds.put(2131362442, 7);
        sViewsWithIds.put(2131362053, 8);
    }

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBarBinding, LottieAnimationView lottieAnimationView, ImageView imageView, ImageButton imageButton, ShapeableImageView shapeableImageView) {
        super(bindingComponent, root, actionBarBinding, lottieAnimationView, imageView, imageButton, shapeableImageView);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing in one synchronized block means an invalidateAll arriving after
            // the clear leaves 2 set for the next pass. Worked case: j = 2, 2 & 2 = 2, so TRUE
            // goes to the child; j = 0 skips it, yet the child is still flushed.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A full invalidation also pushes TRUE into the included action bar.
        if ((j & 2) != 0) {
            ((ImageCardBinding) this).actionBar.setFlag(Boolean.TRUE);
        }
        ((ImageCardBinding) this).actionBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Evaluated outside the lock, so the child's check never runs while this instance is held.
        if (((ImageCardBinding) this).actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((ImageCardBinding) this).actionBar.invalidateAll();
        // Last step, after both flags are set, so the scheduled pass finds them.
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
