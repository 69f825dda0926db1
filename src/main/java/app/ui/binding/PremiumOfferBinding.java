/*
 * Binds a premium offer screen that has no included layouts. mapBindings fills a nine-slot array,
 * and the parent receives the animation, the two buy buttons, the back button, the photo, the
 * progress bar and two texts. With no variables or observed fields, the only state is mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings just clears it.
 * hasPendingBindings reports whether that rebind is still outstanding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class PremiumOfferBinding extends AbstractLoadingDialogBinding {
    /**
     * Maps view ids to slots 1 to 8; for example, progressCircular goes to slot 1 and
     * btnBuyByRubies to slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only one bit is used: 1 means a bind is pending, and -1 during construction means everything
     * is dirty until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        PremiumOfferBinding.sViewsWithIds.put(R.id.progressCircular, 1);
        PremiumOfferBinding.sViewsWithIds.put(R.id.ivBack, 2);
        PremiumOfferBinding.sViewsWithIds.put(R.id.animationPremium, 3);
        PremiumOfferBinding.sViewsWithIds.put(R.id.ivPhoto, 4);
        PremiumOfferBinding.sViewsWithIds.put(R.id.tvName, 5);
        PremiumOfferBinding.sViewsWithIds.put(R.id.tvDescription, 6);
        PremiumOfferBinding.sViewsWithIds.put(R.id.btnBuyByMoney, 7);
        PremiumOfferBinding.sViewsWithIds.put(R.id.btnBuyByRubies, 8);
    }

    public PremiumOfferBinding(final View root) {
        // null means no include table; 9 is the array length for slots 0 to 8.
        this(root, mapBindings(null, root, 9, null, PremiumOfferBinding.sViewsWithIds));
    }

    private PremiumOfferBinding(final View root, final Object[] bindings) {
        // The slots are passed out of numeric order to fit the parent's parameters: 3 is the
        // animation, 7 and 8 are the buy buttons, 2 is the back button, 4 the photo, 1 the
        // progress bar, and 6 and 5 the texts.
        super(null, root, (LottieAnimationView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (ImageButton) bindings[2], (ImageView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set during construction, counts as pending.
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

    
    // Nothing is observed, so no field change triggers a rebind.
    return false;

    }
}
