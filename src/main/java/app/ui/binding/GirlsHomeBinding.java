/*
 * Binds the home screen layout. mapBindings fills a fourteen-slot array, and the constructor
 * passes the action bar include (slot 1) and ten views to the parent. The chats container, chats
 * text view and barrier are cast to local variables but are not stored. Updates follow the same
 * dirty-flag cycle as the other data bindings: invalidateAll sets bit 2 and requests a rebind, and
 * executeBindings clears the flags, hides the action bar's back button when bit 2 was set, and
 * then runs the action bar's bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.R;

public final class GirlsHomeBinding extends GirlsHomeBaseBinding {
    /**
     * The action_bar_layout included under the root (slot 0) is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the thirteen view ids to slots 2 to 13; for example, bottomToast goes to slot 11 and is
     * cast to ConstraintLayout in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 marks a pending back-button update; -1 keeps all bits dirty until invalidateAll sets
     * 2.
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(14)).setIncludes(0, new String[] { "action_bar_layout" }, new int[] { 1 }, new int[] { R.layout.action_bar_layout });
        sViewsWithIds = new SparseIntArray();
        GirlsHomeBinding.sViewsWithIds.put(R.id.ivDailyBonus, 2);
        GirlsHomeBinding.sViewsWithIds.put(R.id.tvTimer, 3);
        GirlsHomeBinding.sViewsWithIds.put(R.id.tvYourAIGirls, 4);
        GirlsHomeBinding.sViewsWithIds.put(R.id.viewBarrier, 5);
        GirlsHomeBinding.sViewsWithIds.put(R.id.girls_recyclerview, 6);
        GirlsHomeBinding.sViewsWithIds.put(R.id.chats_container, 7);
        GirlsHomeBinding.sViewsWithIds.put(R.id.scroll_button, 8);
        GirlsHomeBinding.sViewsWithIds.put(R.id.chats_text_view, 9);
        GirlsHomeBinding.sViewsWithIds.put(R.id.chats_recycler_view, 10);
        GirlsHomeBinding.sViewsWithIds.put(R.id.bottomToast, 11);
        GirlsHomeBinding.sViewsWithIds.put(R.id.tvTitle, 12);
        GirlsHomeBinding.sViewsWithIds.put(R.id.ivFooterGirl, 13);
    }

    public GirlsHomeBinding(final View root) {
        // The array length 14 is one more than the highest slot index, 13.
        this(root, mapBindings(null, root, 14, GirlsHomeBinding.sIncludes, GirlsHomeBinding.sViewsWithIds));
    }

    private GirlsHomeBinding(final View root, final Object[] bindings) {
        // The slots are reordered to match the parent's parameter list: 11 becomes the toast, 10
        // the chats list, 6 the girls list, 2 and 13 the images, 8 the scroll button, and 3, 12
        // and 4 the texts.
        super(null, root, (AbstractActionBarBinding) bindings[1], (ConstraintLayout) bindings[11], (RecyclerView) bindings[10], (RecyclerView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[13], (AppCompatImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[4]);
        final ConstraintLayout chatsContainer = (ConstraintLayout) bindings[7];
        final TextView chatsTextView = (TextView) bindings[9];
        final Barrier viewBarrier = (Barrier) bindings[5];
        this.mDirtyFlags = -1L;
        final ViewDataBinding actionBarBinding = this.viewModel;
        // Registers the action bar include as a contained binding.
        if (actionBarBinding != null) {
            setContainedBinding(actionBarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing the flags under the lock keeps an invalidation made during the bind
        // for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            // Unlike the other screens in this package, this one hides the action bar's back
            // button.
            this.viewModel.setBackButtonVisible(Boolean.FALSE);
        }
        // Runs whether or not bit 2 was set, so the action bar's own pending changes are applied.
        executeBindingsOn(this.viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the contained action bar makes the whole binding report pending.
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.viewModel.invalidateAll();
        this.requestRebind();
    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    // No variables are accepted; every id returns false.
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // No fields are observed, so changes never cause a rebind.
    return false;

    }
}
