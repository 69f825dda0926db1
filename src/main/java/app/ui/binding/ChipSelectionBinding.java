/*
 * Concrete data binding for the chip-selection layout, where one lookup fills six slots and slot 1
 * comes from the included action_bar_layout. The private constructor passes the slots, typed, to
 * AbstractChipBinding. Bit 2 of dirtyFlags drives rebinding: invalidateAll sets it and also
 * invalidates the action bar, while executeBindings clears it, makes the back button visible and
 * flushes the action bar. hasPendingBindings reports work in either binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.tordavan.chatgirlfriend.R;

public final class ChipSelectionBinding extends AbstractChipBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        // Six entries, one per lookup slot; the include sits in the root, slot 0, and fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        ChipSelectionBinding.sIncludes.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{1}, new int[]{R.layout.action_bar_layout});
        final SparseIntArray sparseintarray = new SparseIntArray();
        (sViewsWithIds = sparseintarray).put(R.id.animationPremium, 2);
        ChipSelectionBinding.sViewsWithIds.put(R.id.chipGroup, 3);
        ChipSelectionBinding.sViewsWithIds.put(R.id.tvAmount, 4);
        ChipSelectionBinding.sViewsWithIds.put(R.id.next_button, 5);
    }

    public ChipSelectionBinding(final View view) {
        this(view, mapBindings(null, view, 6, ChipSelectionBinding.sIncludes, ChipSelectionBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private ChipSelectionBinding(final View view, final Object[] mapBindings) {
        // Slot order differs from parameter order here: next comes from slot 5 (next_button) and
        // tvAmount from slot 4.
        super(null, view, (AbstractActionBarBinding) mapBindings[1], (LottieAnimationView) mapBindings[2], (ChipGroup) mapBindings[3], (TextView) mapBindings[5], (TextView) mapBindings[4]);
        this.dirtyFlags = -1L;
        final ViewDataBinding layoutActionBar = this.layoutActionBar;
        if (layoutActionBar != null) {
            setContainedBinding(layoutActionBar);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2, so the first executeBindings sees bit 2 and shows the
        // back button.
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. If invalidateAll runs during binding,
            // the bit it sets is kept for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            this.layoutActionBar.setBackButtonVisible(Boolean.TRUE);
        }
        executeBindingsOn(this.layoutActionBar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.layoutActionBar.invalidateAll();
        this.requestRebind();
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
