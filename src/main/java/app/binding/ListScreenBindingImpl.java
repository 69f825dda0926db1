/*
 * Runs passes for this screen and its nested action bar binding: invalidateAll marks both dirty
 * and schedules a pass, executeBindings clears the local flag and flushes the child, and
 * hasPendingBindings reports work in either.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ListScreenBindingImpl extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Written as 2 by invalidateAll and 0 by executeBindings.
     */
    public long dirtyFlags;

    static {
        // Seven slots, indexes 0 to 6: the root, the action_bar_layout include at index 1 inside
        // view 0, then five id-mapped views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{1}, new int[]{2131558428});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The five plain view ids take indexes 2 to 6.
        sparseIntArray.put(2131361953, 2);
        sViewsWithIds.put(2131362887, 3);
        sViewsWithIds.put(2131362895, 4);
        sViewsWithIds.put(2131362894, 5);
        sViewsWithIds.put(2131362603, 6);
    }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBarBinding, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        super(bindingComponent, root, actionBarBinding, lottieAnimationView, recyclerView, recyclerView2, recyclerView3);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // One lock for read and clear, so an invalidateAll after the clear leaves 2 in place
            // for the next pass. With j = 2 the test below passes and TRUE is pushed; with j = 0
            // only the child flush runs.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A full invalidation also pushes TRUE into the included action bar.
        if ((j & 2) != 0) {
            ((ListScreenBinding) this).actionBar.setFlag(Boolean.TRUE);
        }
        ((ListScreenBinding) this).actionBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Outside the lock, so the child's own check never runs while this instance is held.
        if (((ListScreenBinding) this).actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((ListScreenBinding) this).actionBar.invalidateAll();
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
