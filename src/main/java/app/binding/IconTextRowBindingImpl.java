/*
 * Concrete binding for that row layout; no variables or fields feed it, so a pass does nothing but
 * clear dirtyFlags, which invalidateAll sets to 1 and hasPendingBindings reads under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class IconTextRowBindingImpl extends IconTextRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ten view ids map to binding indexes 1 through 10, one per entry.
        sparseIntArray.put(2131363104, 1);
        sViewsWithIds.put(2131362538, 2);
        sViewsWithIds.put(2131363108, 3);
        sViewsWithIds.put(2131363149, 4);
        sViewsWithIds.put(2131362502, 5);
        sViewsWithIds.put(2131362434, 6);
        sViewsWithIds.put(2131362506, 7);
        sViewsWithIds.put(2131362505, 8);
        sViewsWithIds.put(2131362501, 9);
        sViewsWithIds.put(2131362546, 10);
    }

    /**
     * Forwards the eight views unchanged, keeping the superclass parameter order.
     */
    public IconTextRowBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the entire pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called once the lock is dropped; the pass it schedules will see the 1 set above.
        requestRebind();
    }

    /**
     * The layout declares no variables, so no id is taken.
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
