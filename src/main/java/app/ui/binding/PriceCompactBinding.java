/*
 * Concrete data binding for a compact price row that forwards its root ConstraintLayout to
 * AbstractSingleBinding unchanged. Its rebind cycle is a single dirty bit: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class PriceCompactBinding extends AbstractSingleBinding {
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at the default 0 because this class's constructor does not call invalidateAll, unlike
     * the view-based constructors elsewhere in the package; only invalidateAll raises it.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.checkbox, 1);
        PriceCompactBinding.sViewsWithIds.put(R.id.tvPriceMonthly, 2);
        PriceCompactBinding.sViewsWithIds.put(R.id.tvFullPrise, 3);
        PriceCompactBinding.sViewsWithIds.put(R.id.tvDiscount, 4);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Takes the binding component, the root view and its ConstraintLayout directly, and performs
     * no view lookup of its own.
     */
    public PriceCompactBinding(final Object o, final View view, final ConstraintLayout constraintLayout) {
        super(o, view, constraintLayout);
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
