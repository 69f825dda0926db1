/*
 * Binds a day point item that has no variables: executeBindings only clears the dirty flags, and
 * the views are resolved once. mapBindings fills seven slots, with the root at 0 and the six
 * id-mapped views at 1 to 6. The private constructor casts those slots into the base fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.tordavan.chatgirlfriend.R;

public final class DayPointBinding extends AbstractDayPointBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewTop, 1);
        sparseIntArray.put(R.id.tvDay, 2);
        sparseIntArray.put(R.id.groupPoint, 3);
        sparseIntArray.put(R.id.viewCenter, 4);
        sparseIntArray.put(R.id.viewPoint, 5);
        sparseIntArray.put(R.id.viewBottom, 6);
    }

    public DayPointBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the flag that invalidateAll set.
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
            // Bit 1 marks a pending rebind, which hasPendingBindings reports until executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DayPointBinding(View view, Object[] objArr) {
        // Slot order differs from the base parameter order; for example, slot 3 (groupPoint) goes
        // first and slot 1 (viewTop) goes last.
        super(null, view, (Group) objArr[3], (TextView) objArr[2], (View) objArr[6], (View) objArr[4], (View) objArr[5], (View) objArr[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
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
