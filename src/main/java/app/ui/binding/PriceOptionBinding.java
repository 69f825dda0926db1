/*
 * Binding for a price option row with no variables. executeBindings only clears the dirty flag,
 * and setVariable and onFieldChange both return false. Its public constructor takes the root
 * layout and the divider directly and does not call mapBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class PriceOptionBinding extends AbstractPriceOptionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox, 1);
        sparseIntArray.put(R.id.tvDiscount, 2);
        sparseIntArray.put(R.id.viewStroke, 3);
        sparseIntArray.put(R.id.tvPriceMonthly, 4);
        sparseIntArray.put(R.id.tvFullPrise, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means a rebind is pending; hasPendingBindings reports it until executeBindings
            // resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No tags are set and invalidateAll is not called here, so mDirtyFlags stays 0 until something
     * invalidates this binding.
     */
    public PriceOptionBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, View view2) {
        super(bindingComponent, view, constraintLayout, view2);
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
