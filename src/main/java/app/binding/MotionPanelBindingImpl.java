/*
 * Concrete binding for a MotionLayout with six TextViews; no variables or fields feed it, so each
 * pass only resets dirtyFlags, which invalidateAll sets to 1 and hasPendingBindings reads under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;

public final class MotionPanelBindingImpl extends MotionPanelBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Nineteen view ids, each mapped to its binding index, 1 through 19 in order.
        sparseIntArray.put(2131363158, 1);
        sViewsWithIds.put(2131362121, 2);
        sViewsWithIds.put(2131363127, 3);
        sViewsWithIds.put(2131363125, 4);
        sViewsWithIds.put(2131362507, 5);
        sViewsWithIds.put(2131362126, 6);
        sViewsWithIds.put(2131363099, 7);
        sViewsWithIds.put(2131363098, 8);
        sViewsWithIds.put(2131362539, 9);
        sViewsWithIds.put(2131362127, 10);
        sViewsWithIds.put(2131363112, 11);
        sViewsWithIds.put(2131363111, 12);
        sViewsWithIds.put(2131362547, 13);
        sViewsWithIds.put(2131362123, 14);
        sViewsWithIds.put(2131363152, 15);
        sViewsWithIds.put(2131363151, 16);
        sViewsWithIds.put(2131362508, 17);
        sViewsWithIds.put(2131362595, 18);
        sViewsWithIds.put(2131363096, 19);
    }

    /**
     * Passes the MotionLayout and the six TextViews straight to the superclass, in the same order.
     */
    public MotionPanelBindingImpl(DataBindingComponent bindingComponent, View root, MotionLayout motionLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, motionLayout, textView, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass; no view receives a value.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Locked so the 1 written by invalidateAll on another thread is visible here.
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
        // Called after the lock is released; the scheduled executeBindings will find the flag at
        // 1.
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
