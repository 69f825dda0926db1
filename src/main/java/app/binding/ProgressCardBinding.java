/*
 * Concrete binding for a progress card layout that declares no variables. Its public constructor
 * has mapBindings fill a 47-slot array from the root. The private constructor hands 36 of those
 * slots to the parent constructor, keeps slot 0 as the FrameLayout root view, clears that view's
 * tag, tags the root and calls invalidateAll. The dirty flag then holds 1 until executeBindings
 * resets it to 0, which is all executeBindings does, so hasPendingBindings is true only between an
 * invalidation and the next bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ProgressCardBinding extends ProgressCardBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 through 46, and each key is listed once. Adding a view means adding a
        // new key with the next slot number and raising the array length in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362079, 1);
        sViewsWithIds.put(2131363008, 2);
        sViewsWithIds.put(2131363010, 3);
        sViewsWithIds.put(2131362375, 4);
        sViewsWithIds.put(2131363009, 5);
        sViewsWithIds.put(2131363007, 6);
        sViewsWithIds.put(2131363068, 7);
        sViewsWithIds.put(2131362135, 8);
        sViewsWithIds.put(2131362009, 9);
        sViewsWithIds.put(2131362570, 10);
        sViewsWithIds.put(2131362568, 11);
        sViewsWithIds.put(2131363196, 12);
        sViewsWithIds.put(2131362339, 13);
        sViewsWithIds.put(2131362340, 14);
        sViewsWithIds.put(2131362106, 15);
        sViewsWithIds.put(2131362338, 16);
        sViewsWithIds.put(2131362819, 17);
        sViewsWithIds.put(2131363138, 18);
        sViewsWithIds.put(2131362341, 19);
        sViewsWithIds.put(2131362924, 20);
        sViewsWithIds.put(2131362925, 21);
        sViewsWithIds.put(2131362107, 22);
        sViewsWithIds.put(2131362923, 23);
        sViewsWithIds.put(2131362820, 24);
        sViewsWithIds.put(2131363139, 25);
        sViewsWithIds.put(2131362352, 26);
        sViewsWithIds.put(2131362821, 27);
        sViewsWithIds.put(2131363140, 28);
        sViewsWithIds.put(2131362926, 29);
        sViewsWithIds.put(2131363055, 30);
        sViewsWithIds.put(2131363056, 31);
        sViewsWithIds.put(2131362108, 32);
        sViewsWithIds.put(2131363054, 33);
        sViewsWithIds.put(2131362822, 34);
        sViewsWithIds.put(2131363141, 35);
        sViewsWithIds.put(2131363057, 36);
        sViewsWithIds.put(2131362967, 37);
        sViewsWithIds.put(2131362116, 38);
        sViewsWithIds.put(2131363165, 39);
        sViewsWithIds.put(2131362729, 40);
        sViewsWithIds.put(2131362103, 41);
        sViewsWithIds.put(2131362138, 42);
        sViewsWithIds.put(2131363100, 43);
        sViewsWithIds.put(2131362597, 44);
        sViewsWithIds.put(2131363129, 45);
        sViewsWithIds.put(2131362104, 46);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array length: slot 0 plus the 46 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9 is the first view,
        // a ConstraintLayout, and slot 46 is the second, a TextView. Each cast must match the view
        // type that mapBindings found in that slot, or it throws ClassCastException.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[9],
            (TextView) bindings[46],
            (CheckBox) bindings[15],
            (CheckBox) bindings[22],
            (CheckBox) bindings[32],
            (ConstraintLayout) bindings[38],
            (ImageView) bindings[8],
            (TextView) bindings[42],
            (TextView) bindings[16],
            (TextView) bindings[14],
            (TextView) bindings[19],
            (FrameLayout) bindings[26],
            (AppCompatButton) bindings[4],
            (ImageView) bindings[11],
            (TextView) bindings[10],
            (LinearLayout) bindings[44],
            (ProgressBar) bindings[17],
            (ProgressBar) bindings[24],
            (ProgressBar) bindings[27],
            (ProgressBar) bindings[34],
            (TextView) bindings[23],
            (TextView) bindings[21],
            (TextView) bindings[29],
            (View) bindings[37],
            (TextView) bindings[6],
            (ImageView) bindings[5],
            (TextView) bindings[33],
            (TextView) bindings[31],
            (TextView) bindings[36],
            (TextView) bindings[43],
            (TextView) bindings[45],
            (TextView) bindings[18],
            (TextView) bindings[25],
            (TextView) bindings[28],
            (TextView) bindings[35],
            (View) bindings[12]);
        // Slot 0 is kept here rather than passed up, as the FrameLayout this class exposes as
        // mboundView0.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the rebind it requests finds every field already assigned;
        // it also replaces the all-ones initial flag with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This writes 1 rather than combining bits, so any earlier value, including the
                // all-ones start, collapses to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the all-ones start and 1 report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset under the lock; no view is written, so a bind pass changes
        // nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout declares no variables, so no id is taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
}
