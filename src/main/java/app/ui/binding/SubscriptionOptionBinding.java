package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

/**
 * Binding with no variables; the dirty bit only marks the initial pass.
 */
public final class SubscriptionOptionBinding extends AbstractCheckoutPlanBinding {
    /**
     * Slot 0 is the root, so the mapped views take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SubscriptionOptionBinding.sViewsWithIds.put(R.id_2.clContainer, 1);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id_2.checkbox, 2);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id_2.tvFullPrise, 3);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id_2.tvPriceMonthly, 4);
        SubscriptionOptionBinding.sViewsWithIds.put(R.id_2.tvDiscount, 5);
    }

    public SubscriptionOptionBinding(final View root) {
        // Length 6 covers the root slot plus the five mapped slots.
        final Object[] bindings = z0.e_2.X(root, 6, null, SubscriptionOptionBinding.sViewsWithIds);
        // Parent order differs from slot order: the checkbox (slot 2) comes before its container
        // (slot 1).
        super(null, root, (CheckBox) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // V() replaces this with 1, leaving work pending after construction.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        this.V();
    }

    @Override
    public final void Q() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean T() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void V() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.Y();
    }
}
