/*
 * Binds an ad-backed list screen. The constructor has mapBindings fill a nine-slot array from the
 * static include and id tables, passes the action bar and ad container to the parent, and binds
 * the nested ad container when one is present. Updates run through mDirtyFlags: invalidateAll sets
 * bit 2 and calls requestRebind, and that leads to executeBindings, which clears the flags, shows
 * the action bar's back button when bit 2 was set, and then runs the action bar's own bindings. No
 * variables or observable fields are handled.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class AdsListBinding extends AdsBaseBinding {
    /**
     * The include table puts the action_bar_layout found under slot 0 (the root) into slot 3 of
     * the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; for example, recyclerView
     * lands in slot 6 and loader in slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 marks a pending back-button update; -1 sets every bit until invalidateAll replaces
     * it with 2.
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(0, new String[] { "action_bar_layout" }, new int[] { 3 }, new int[] { R.layout.action_bar_layout });
        sViewsWithIds = new SparseIntArray();
        AdsListBinding.sViewsWithIds.put(R.id.ads_container, 2);
        AdsListBinding.sViewsWithIds.put(R.id.animationPremium, 4);
        AdsListBinding.sViewsWithIds.put(R.id.llList, 5);
        AdsListBinding.sViewsWithIds.put(R.id.recyclerView, 6);
        AdsListBinding.sViewsWithIds.put(R.id.btn_next, 7);
        AdsListBinding.sViewsWithIds.put(R.id.loader, 8);
    }

    public AdsListBinding(final View root) {
        // 9 is the array length, one more than the highest slot index (8) used in the tables.
        this(root, mapBindings(null, root, 9, AdsListBinding.sIncludes, AdsListBinding.sViewsWithIds));
    }

    private AdsListBinding(final View root, final Object[] bindings) {
        // The parent keeps only the action bar (slot 3) and the ad container (slot 1, which
        // becomes vgAdContainer; its tag is cleared below, as the root's is).
        super(null, root, (AbstractActionBarBinding) bindings[3], (LinearLayout) bindings[1]);
        // ads_container may be absent from the layout. When it exists, bind is called only to
        // enforce its required ad_container child, and the returned binding is not kept.
        if (bindings[2] != null) {
            AdContainerBinding.bind((View) bindings[2]);
        }
        final LottieAnimationView animationPremium = (LottieAnimationView) bindings[4];
        final AppCompatButton nextButton = (AppCompatButton) bindings[7];
        final LinearLayout listLayout = (LinearLayout) bindings[5];
        final LottieAnimationView loader = (LottieAnimationView) bindings[8];
        final RecyclerView recyclerView = (RecyclerView) bindings[6];
        this.mDirtyFlags = -1L;
        final ViewDataBinding actionBarBinding = this.mActionBar;
        // Registers the action bar as a binding contained in this one.
        if (actionBarBinding != null) {
            setContainedBinding(actionBarBinding);
        }
        // Clears the tags that mapBindings used to locate these views; the root then gets this
        // binding as its dataBinding tag, so DataBindingUtil.getBinding(root) returns it.
        this.vgAdContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to their real starting value (2) and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        // Reading and zeroing the flags under the lock means an invalidateAll that arrives during
        // the rest of this method is kept for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mActionBar.setBackButtonVisible(Boolean.TRUE);
        }
        // Runs even when bit 2 was clear, so the action bar still applies its own pending changes.
        executeBindingsOn(this.mActionBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the contained action bar also counts, so a clean parent can still report
        // true.
        if (this.mActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mActionBar.invalidateAll();
        this.requestRebind();
    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    // Accepts no variables; every id is reported as unknown.
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // Nothing is observed, so no change ever triggers a rebind.
    return false;

    }
}
