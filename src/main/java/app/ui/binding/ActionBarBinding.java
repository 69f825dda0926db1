/*
 * Binds the action bar layout and turns the nullable backButtonVisible value into the back
 * button's visibility. The setter records a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock, and it touches the button only when a
 * relevant bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class ActionBarBinding extends AbstractActionBarBinding {
    /**
     * Maps the label id to slot 2 of the array that mapBindings fills; the constructor reads the
     * back button from slot 1 and the root from slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setBackButtonVisible and bit 2 by invalidateAll; reads and writes are
     * guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.labelTextView, 2);
    }

    public ActionBarBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.backButtonVisible;
        int i = 0;
        boolean visible = false;
        // Mask 3 covers both the setter bit and the invalidateAll bit, so a full invalidation also
        // reapplies visibility.
        if ((3 & j) != 0) {
            // A null value stays false, which hides the button.
            if (bool != null) {
                visible = bool.booleanValue();
            }
            if ((j & 3) != 0) {
                if (visible) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: TRUE gives 0, while null or FALSE gives 8.
            if (!visible) {
                i = 8;
            }
        }
        if ((j & 3) != 0) {
            this.backButton.setVisibility(i);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setBackButtonVisible(Boolean bool) {
        this.backButtonVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // only takes and releases the lock
        synchronized (this) {
        }
        // The stored value is read later in executeBindings, not here.
        requestRebind();
    }

    private ActionBarBinding(View view, Object[] objArr) {
        super(null, view, (ImageButton) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.backButton.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 with bit 2 and schedules the first rebind, which hides the
        // back button unless TRUE has been set by then.
        invalidateAll();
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
