/*
 * Concrete data binding for a price option row that passes the root layout, the stroke view and
 * the separator view straight to AbstractPriceBinding. It holds no variables, so its binding cycle
 * is only a dirty bit: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings returns whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class PriceOptionBinding2 extends AbstractPriceBinding{
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Defaults to 0, since the constructor neither sets it nor calls invalidateAll, so
     * hasPendingBindings is false until the first invalidateAll.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.tvDiscount, 1);
        PriceOptionBinding2.sViewsWithIds.put(R.id.viewStroke, 2);
        PriceOptionBinding2.sViewsWithIds.put(R.id.checkbox, 3);
        PriceOptionBinding2.sViewsWithIds.put(R.id.tvPriceMonthly, 4);
        PriceOptionBinding2.sViewsWithIds.put(R.id.tvMonth, 5);
        PriceOptionBinding2.sViewsWithIds.put(R.id.viewSeparator, 6);
        PriceOptionBinding2.sViewsWithIds.put(R.id.tvBilled, 7);
        PriceOptionBinding2.sViewsWithIds.put(R.id.tvFullPrise, 8);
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
     * view2 becomes viewStroke and view3 becomes viewSeparator, by their position in the base
     * constructor.
     */
    public PriceOptionBinding2(final Object o, final View view, final ConstraintLayout constraintLayout, final View view2, final View view3) {
        super(o, view, constraintLayout, view2, view3);
    }

    /**
     * Accepts no variables; returning false tells the caller the id was not handled.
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
