/*
 * Concrete data binding for the rubies-day layout, where one lookup fills eleven slots. Eight of
 * those views, five images and three texts, go to RubiesBaseBinding. Its rebind cycle is a single
 * dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * updating views, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class RubiesDayBinding extends RubiesBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.tvDay, 1);
        RubiesDayBinding.sViewsWithIds.put(R.id.ivRubies, 2);
        RubiesDayBinding.sViewsWithIds.put(R.id.tvFirstRubies, 3);
        RubiesDayBinding.sViewsWithIds.put(R.id.tvSecondRubies, 4);
        RubiesDayBinding.sViewsWithIds.put(R.id.ivCrown, 5);
        RubiesDayBinding.sViewsWithIds.put(R.id.imageView, 6);
        RubiesDayBinding.sViewsWithIds.put(R.id.ivDoneBackground, 7);
        RubiesDayBinding.sViewsWithIds.put(R.id.ivDone, 8);
        RubiesDayBinding.sViewsWithIds.put(R.id.ivClosed, 9);
        RubiesDayBinding.sViewsWithIds.put(R.id.ivStrokeOverAll, 10);
    }

    public RubiesDayBinding(final View view) {
        // Eleven slots: the root at 0 and ids 1 to 10 from the static table; no includes.
        this(view, mapBindings(null, view, 11, null, RubiesDayBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private RubiesDayBinding(final View view, final Object[] mapBindings) {
        // Base-constructor order differs from slot order. The images come first, from slots 9, 5,
        // 8, 7 and 10 (ivClosed, ivCrown, ivDone, ivDoneBackground, ivStrokeOverAll), then the
        // texts from 1, 3 and 4 (tvDay, tvFirstRubies, tvSecondRubies).
        super(null, view, (ImageView) mapBindings[9], (ImageView) mapBindings[5], (ImageView) mapBindings[8], (ImageView) mapBindings[7], (ImageView) mapBindings[10], (TextView) mapBindings[1], (TextView) mapBindings[3], (TextView) mapBindings[4]);
        this.dirtyFlags = -1L;
        final ImageView imageView = (ImageView) mapBindings[6];
        final ImageView ivRubies = (ImageView) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 1 and requests a rebind, leaving the binding pending until
        // executeBindings clears it.
        this.invalidateAll();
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

    
    @Override
    
    public boolean setVariable(int variableId, Object variable) {
    
        
    return false;
    
    }

    
    /**
     * Returns false for any field id, so no observed change triggers a rebind from here.
     */
    @Override
    
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    
        
    return false;
    
    }
}
