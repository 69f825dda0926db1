/*
 * Runs binding passes for this screen and keeps two nested bindings in step: invalidateAll marks
 * this binding, actionBar and xpAnimation dirty, executeBindings clears the local flag then
 * flushes actionBar before xpAnimation, and hasPendingBindings returns true if any of the three
 * has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ProfileBindingImpl extends ProfileBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This class writes only 4, from invalidateAll, and 0, from executeBindings.
     */
    public long dirtyFlags;

    static {
        // Fourteen slots, indexes 0 to 13; the include entry places action_bar_layout at index 4
        // and layout_xp_animation at index 5, both inside view 0, each with its own layout
        // resource.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"action_bar_layout", "layout_xp_animation"}, new int[]{4, 5}, new int[]{2131558428, 2131558596});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain view ids take indexes 2, 3 and 6 through 13, around the two include slots.
        sparseIntArray.put(2131362069, 2);
        sViewsWithIds.put(2131362378, 3);
        sViewsWithIds.put(2131363192, 6);
        sViewsWithIds.put(2131361990, 7);
        sViewsWithIds.put(2131362555, 8);
        sViewsWithIds.put(2131362619, 9);
        sViewsWithIds.put(2131362889, 10);
        sViewsWithIds.put(2131362883, 11);
        sViewsWithIds.put(2131362790, 12);
        sViewsWithIds.put(2131362050, 13);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBarBinding, ImageButton imageButton, LottieAnimationView lottieAnimationView, GalleryHeaderBinding galleryHeaderBinding, TextView textView, NestedScrollView nestedScrollView, LottieAnimationView lottieAnimationView2, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout relativeLayout, LottieImageBindingBase lottieImageBindingBase) {
        super(bindingComponent, root, actionBarBinding, imageButton, lottieAnimationView, galleryHeaderBinding, textView, nestedScrollView, lottieAnimationView2, recyclerView, recyclerView2, relativeLayout, lottieImageBindingBase);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Read and cleared under one lock, so an invalidateAll arriving after the clear keeps
            // its 4 for the next pass. Example: j = 4 gives 4 & 4 = 4 and the action bar gets
            // TRUE; j = 0 skips that, but both children are still flushed.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A full invalidation also pushes TRUE into the included action bar.
        if ((j & 4) != 0) {
            ((ProfileBinding) this).actionBar.setFlag(Boolean.TRUE);
        }
        ((ProfileBinding) this).actionBar.executePendingBindings();
        ((ProfileBinding) this).xpAnimation.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are queried outside the lock and in order, action bar first; the first true
        // ends the check.
        if (((ProfileBinding) this).actionBar.hasPendingBindings()) {
            return true;
        }
        if (((ProfileBinding) this).xpAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        ((ProfileBinding) this).actionBar.invalidateAll();
        ((ProfileBinding) this).xpAnimation.invalidateAll();
        // Runs after this flag and both children are marked, so the scheduled pass sees all of
        // them.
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
