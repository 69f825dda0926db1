/*
 * Binds a completed-reward view with no includes. mapBindings fills a ten-slot array from the id
 * table, and the constructor passes seven images and two texts to the parent. There are no bound
 * expressions: invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings only
 * resets the flag to 0, and hasPendingBindings reports whether the flag is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class RewardDoneBinding extends RewardBaseBinding {
    /**
     * Maps the nine view ids to slots 1 to 9; for example, ivClosed goes to slot 9 and
     * tvSecretBonus to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 marks a pending bind, 0 marks the binding as clean, and the -1 set in the constructor is
     * replaced by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        RewardDoneBinding.sViewsWithIds.put(R.id.ivBlur, 1);
        RewardDoneBinding.sViewsWithIds.put(R.id.imageView6, 2);
        RewardDoneBinding.sViewsWithIds.put(R.id.tvAmountOfRubies, 3);
        RewardDoneBinding.sViewsWithIds.put(R.id.ivDoneBackground, 4);
        RewardDoneBinding.sViewsWithIds.put(R.id.ivDone, 5);
        RewardDoneBinding.sViewsWithIds.put(R.id.ivLastDay, 6);
        RewardDoneBinding.sViewsWithIds.put(R.id.tvSecretBonus, 7);
        RewardDoneBinding.sViewsWithIds.put(R.id.imageView, 8);
        RewardDoneBinding.sViewsWithIds.put(R.id.ivClosed, 9);
    }

    public RewardDoneBinding(final View root) {
        // No include table; 10 is the array length for slots 0 to 9.
        this(root, mapBindings(null, root, 10, null, RewardDoneBinding.sViewsWithIds));
    }

    private RewardDoneBinding(final View root, final Object[] bindings) {
        // The parent's order differs from the slot order: 8, 2, 1, 9, 5, 4 and 6 are the images,
        // and 3 and 7 are the texts.
        super(null, root, (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including -1, counts as pending.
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

    
    // Every variable id is rejected with false.
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // No fields are observed; a change never causes a rebind.
    return false;

    }
}
