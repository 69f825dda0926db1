/*
 * Concrete row binding with nothing to bind: dirtyFlags goes to 1 on invalidateAll and back to 0
 * on executeBindings, and hasPendingBindings reports whether a pass is still owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public final class GroupedRowBindingImpl extends GroupedRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by the instance lock in each method of this class that touches it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Six view ids against binding indexes 1 to 6.
        sparseIntArray.put(2131363206, 1);
        sViewsWithIds.put(2131363104, 2);
        sViewsWithIds.put(2131362391, 3);
        sViewsWithIds.put(2131363194, 4);
        sViewsWithIds.put(2131363200, 5);
        sViewsWithIds.put(2131363193, 6);
    }

    public GroupedRowBindingImpl(DataBindingComponent bindingComponent, View root, Group group, TextView textView, View view, View view2, View view3, View view4) {
        super(bindingComponent, root, group, textView, view, view2, view3, view4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values change here; resetting the flag ends the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Outside the lock, so scheduling never runs while this instance is held.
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
