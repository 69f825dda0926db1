/*
 * Runs binding passes for this form layout and drives the included action bar binding with it:
 * invalidateAll dirties both and schedules a pass, executeBindings clears the local flag and
 * flushes the child, and hasPendingBindings reports work in either.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class FormBindingImpl extends FormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only invalidateAll and executeBindings write it in this class, storing 2 and 0.
     */
    public long dirtyFlags;

    static {
        // Sized for binding indexes 0 to 9; the next call records that view 0 holds the
        // action_bar_layout include, bound at index 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{1}, new int[]{2131558428});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The eight remaining views take indexes 2 through 9.
        sparseIntArray.put(2131361953, 2);
        sViewsWithIds.put(2131362910, 3);
        sViewsWithIds.put(2131362549, 4);
        sViewsWithIds.put(2131362120, 5);
        sViewsWithIds.put(2131362248, 6);
        sViewsWithIds.put(2131363102, 7);
        sViewsWithIds.put(2131362055, 8);
        sViewsWithIds.put(2131362044, 9);
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBarBinding, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, EditText editText, ImageView imageView, TextView textView3) {
        super(bindingComponent, root, actionBarBinding, lottieAnimationView, textView, textView2, editText, imageView, textView3);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under one lock keeps a concurrent invalidateAll from being
            // lost: landing after the clear, its 2 survives for the next pass. Example: j = 2
            // gives 2 & 2 = 2, so the flag is pushed; j = 0 skips that but still flushes the
            // child.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A full invalidation also pushes TRUE into the included action bar.
        if ((j & 2) != 0) {
            ((FormBinding) this).actionBar.setFlag(Boolean.TRUE);
        }
        ((FormBinding) this).actionBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so the child's own check never runs while this instance is held.
        if (((FormBinding) this).actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((FormBinding) this).actionBar.invalidateAll();
        // Scheduled last, after this flag and the child are both marked, so the pass sees them.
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
