/*
 * Concrete data binding for the premium onboarding layout. One lookup fills eighteen slots: slot 1
 * is built from the included action_bar_layout and the rest come from view ids. The private
 * constructor passes thirteen typed slots to AbstractPremiumBinding, links the action bar as a
 * contained binding and ends with invalidateAll. Bit 2 of dirtyFlags is its only state:
 * invalidateAll sets it and invalidates the action bar, while executeBindings clears it, shows the
 * back button and flushes the action bar. hasPendingBindings checks both this binding and the
 * action bar.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class PremiumOnboardingBinding extends AbstractPremiumBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        // Eighteen entries, one per slot of the lookup array; only the root, slot 0, contains an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        PremiumOnboardingBinding.sIncludes.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{1}, new int[]{R.layout.action_bar_layout});
        final SparseIntArray sparseintarray = new SparseIntArray();
        (sViewsWithIds = sparseintarray).put(R.id.animationPremium, 2);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.ivAvatar, 3);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.clFooter, 4);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.in_1, 5);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.sb_1, 6);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.tv_left_1, 7);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.in_2, 8);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.sb_2, 9);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.tv_left_2, 10);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.in_3, 11);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.sb_3, 12);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.tv_left_3, 13);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.in_4, 14);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.sb_4, 15);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.tv_left_4, 16);
        PremiumOnboardingBinding.sViewsWithIds.put(R.id.btn_next, 17);
    }

    public PremiumOnboardingBinding(final View view) {
        this(view, mapBindings(null, view, 18, PremiumOnboardingBinding.sIncludes, PremiumOnboardingBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private PremiumOnboardingBinding(final View view, final Object[] mapBindings) {
        // Seek bars come from slots 6, 9, 12 and 15 and their text views from 7, 10, 13 and 16, so
        // each pair sits in adjacent slots of the run in_n, sb_n, tv_left_n.
        super(null, view, (AbstractActionBarBinding) mapBindings[1], (LottieAnimationView) mapBindings[2], (TextView) mapBindings[17], (ImageView) mapBindings[3], (SeekBar) mapBindings[6], (SeekBar) mapBindings[9], (SeekBar) mapBindings[12], (SeekBar) mapBindings[15], (TextView) mapBindings[7], (TextView) mapBindings[10], (TextView) mapBindings[13], (TextView) mapBindings[16]);
        this.dirtyFlags = -1L;
        final ConstraintLayout clFooter = (ConstraintLayout) mapBindings[4];
        final ConstraintLayout in1 = (ConstraintLayout) mapBindings[5];
        final ConstraintLayout in2 = (ConstraintLayout) mapBindings[8];
        final ConstraintLayout in3 = (ConstraintLayout) mapBindings[11];
        final ConstraintLayout in4 = (ConstraintLayout) mapBindings[14];
        final ViewDataBinding layoutActionBar = this.layoutActionBar;
        if (layoutActionBar != null) {
            setContainedBinding(layoutActionBar);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Copy and clear happen together under the lock, so bits set by a concurrent
            // invalidateAll survive to the next pass.
            this.dirtyFlags = 0L;
        }
        // After invalidateAll the flags equal 2, so 2 & 2 is non-zero and the back button is
        // shown; a later pass with flags at 0 skips this call.
        if ((flags & 2L) != 0L) {
            this.layoutActionBar.setBackButtonVisible(Boolean.TRUE);
        }
        // Runs outside the if, so the action bar's own pending bindings are flushed on every pass.
        executeBindingsOn(this.layoutActionBar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding does not hold its monitor while
        // querying the action bar.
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
