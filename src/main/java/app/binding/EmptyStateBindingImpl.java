/*
 * Binds a layout that carries no data: invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * and executeBindings only resets the flag to 0, which is all hasPendingBindings ever reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyStateBindingImpl extends EmptyStateBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Four view ids, stored against binding indexes 1 through 4.
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362910, 2);
        sViewsWithIds.put(2131363148, 3);
        sViewsWithIds.put(2131362889, 4);
    }

    /**
     * Argument order is view, count, component; only the superclass reorders them for
     * ViewDataBinding.
     */
    public EmptyStateBindingImpl(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read is synchronized so a flag set by invalidateAll on another thread is seen
            // here.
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
