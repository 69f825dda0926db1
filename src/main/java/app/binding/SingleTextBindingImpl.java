/*
 * Concrete single-text binding whose passes carry no data: invalidateAll sets dirtyFlags to 1 and
 * schedules a rebind, executeBindings sets it back to 0, and hasPendingBindings reports the gap
 * between them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBindingImpl extends SingleTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // One view id, stored against binding index 1.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362651, 1);
    }

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The text view is never written; clearing the flag ends the pass.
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
        // Outside the lock, so the scheduled pass starts with the flag already at 1.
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
