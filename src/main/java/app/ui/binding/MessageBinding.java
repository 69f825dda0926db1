/*
 * Concrete data binding for a message layout whose only looked-up view is the message text, which
 * it passes to AbstractMessageBinding. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, forms its rebind cycle, and no view is updated in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class MessageBinding extends AbstractMessageBinding {
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.message, 1);
    }
    
    public MessageBinding(final View view) {
        // Two slots: the root at 0 and the message view at 1.
        this(view, mapBindings(null, view, 2, null, MessageBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private MessageBinding(final View view, final Object[] mapBindings) {
        super(null, view, (AppCompatTextView) mapBindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Pending from construction until the first executeBindings, since the constructor ends
        // with invalidateAll.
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
     * Returns false for any variable, so setting one has no effect.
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
