/*
 * Binds a subscription option row with no includes. mapBindings fills a six-slot array, and the
 * checkbox, container and three price texts go to the parent. There are no expressions to run, so
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class SubscriptionOptionBinding extends AbstractCheckoutPlanBinding {
    /**
     * Maps view ids to slots 1 to 5; for example, checkbox goes to slot 2 and tvDiscount to slot
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 marks a pending bind; -1 is set only briefly in the constructor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SubscriptionOptionBinding.sViewsWithIds.put(R.id.clContainer, 1);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id.checkbox, 2);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id.tvFullPrise, 3);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id.tvPriceMonthly, 4);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id.tvDiscount, 5);
    }

    public SubscriptionOptionBinding(final View root) {
        // No include table; 6 is the array length for slots 0 to 5.
        this(root, mapBindings(null, root, 6, null, SubscriptionOptionBinding.sViewsWithIds));
    }

    private SubscriptionOptionBinding(final View root, final Object[] bindings) {
        // The parent's order is checkbox (2), container (1), discount (5), full price (3) and
        // monthly price (4).
        super(null, root, (CheckBox) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    
    // No variables are supported; every id returns false.
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // No field changes are tracked.
    return false;

    }
}
