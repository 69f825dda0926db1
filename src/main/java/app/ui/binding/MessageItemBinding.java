/*
 * Concrete data binding for a message list item. The lookup fills two slots and the message text
 * goes to TextBaseBinding2; the root is a LinearLayoutCompat rather than a ConstraintLayout. Its
 * rebind cycle is a single dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tordavan.chatgirlfriend.R;

public final class MessageItemBinding extends TextBaseBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.message, 1);
    }

    public MessageItemBinding(final View view) {
        this(view, mapBindings(null, view, 2, null, MessageItemBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private MessageItemBinding(final View view, final Object[] mapBindings) {
        super(null, view, (AppCompatTextView) mapBindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 1 set in place of the -1, so hasPendingBindings is true until the first
        // executeBindings.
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


    /**
     * Returns false for every variable id, because this binding stores none.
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
