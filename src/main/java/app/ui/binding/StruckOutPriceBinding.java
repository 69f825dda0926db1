/*
 * Binds a price row with a struck-out price and no includes. mapBindings fills an eight-slot
 * array, and every non-root slot goes to the parent: a container, a plain View in slot 7 and five
 * texts. Because nothing is bound, invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class StruckOutPriceBinding extends StruckOutBaseBinding {
    /**
     * Maps view ids to slots 1 to 7; for example, tvStruckOutPriceMonthly goes to slot 6 and
     * struck_out to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 marks a pending bind; the -1 from construction is replaced by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        StruckOutPriceBinding.sViewsWithIds.put(R.id.clContainer, 1);
        StruckOutPriceBinding.sViewsWithIds.put(R.id.tvTitle, 2);
        StruckOutPriceBinding.sViewsWithIds.put(R.id.tvFullPrise, 3);
        StruckOutPriceBinding.sViewsWithIds.put(R.id.tvDiscount, 4);
        StruckOutPriceBinding.sViewsWithIds.put(R.id.tvPriceMonthly, 5);
        StruckOutPriceBinding.sViewsWithIds.put(R.id.tvStruckOutPriceMonthly, 6);
        StruckOutPriceBinding.sViewsWithIds.put(R.id.struck_out, 7);
    }

    public StruckOutPriceBinding(final View root) {
        // No include table; 8 is the array length for slots 0 to 7.
        this(root, mapBindings(null, root, 8, null, StruckOutPriceBinding.sViewsWithIds));
    }

    private StruckOutPriceBinding(final View root, final Object[] bindings) {
        // The parent's order is container (1), struck_out view (7), then texts 4, 3, 5, 6 and 2.
        super(null, root, (ConstraintLayout) bindings[1], (View) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no bound values, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 counts as clean.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    // Every variable id is rejected.
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // No observed fields; changes are ignored.
    return false;

    }
}
