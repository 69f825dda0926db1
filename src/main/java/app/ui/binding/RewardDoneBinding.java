package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

/**
 * Binding with no variables of its own; the dirty bit only marks the initial pass.
 */
public final class RewardDoneBinding extends RewardBaseBinding {
    /**
     * View ID to slot map; slot 0 is the root, so numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        RewardDoneBinding.sViewsWithIds.put(R.id_2.ivBlur, 1);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.imageView6, 2);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.tvAmountOfRubies, 3);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.ivDoneBackground, 4);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.ivDone, 5);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.ivLastDay, 6);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.tvSecretBonus, 7);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.imageView, 8);
        RewardDoneBinding.sViewsWithIds.put(R.id_2.ivClosed, 9);
    }

    public RewardDoneBinding(final View root) {
        // Length 10 covers the root slot plus the nine mapped slots.
        final Object[] bindings = z0.e_2.X(root, 10, null, RewardDoneBinding.sViewsWithIds);
        // Arguments follow the parent's parameter order, not slot order. Slot 8 comes first.
        super(null, root, (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[7]);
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
