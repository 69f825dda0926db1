/*
 * Binds a chat input screen. mapBindings fills an eight-slot array, and the parent receives the
 * action bar include (slot 1), the premium animation, the next button, the text field, the avatar
 * and the scroll view. As in the other data bindings, invalidateAll sets bit 2 of mDirtyFlags and
 * requests a rebind, and executeBindings clears the flags, shows the action bar's back button when
 * bit 2 was set, and then runs the action bar's bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class ChatInputBinding extends AbstractChatDetailBinding {
    /**
     * The action_bar_layout included under the root (slot 0) is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots; for example, et goes to slot 5 and btn_next to slot 7, and the
     * constructor casts btn_next to ImageButton.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 marks a pending back-button update; -1 marks everything dirty until invalidateAll
     * sets 2.
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(8)).setIncludes(0, new String[] { "action_bar_layout" }, new int[] { 1 }, new int[] { R.layout.action_bar_layout });
        sViewsWithIds = new SparseIntArray();
        ChatInputBinding.sViewsWithIds.put(R.id.animationPremium, 2);
        ChatInputBinding.sViewsWithIds.put(R.id.scrollView, 3);
        ChatInputBinding.sViewsWithIds.put(R.id.iv_avatar, 4);
        ChatInputBinding.sViewsWithIds.put(R.id.et, 5);
        ChatInputBinding.sViewsWithIds.put(R.id.rv, 6);
        ChatInputBinding.sViewsWithIds.put(R.id.btn_next, 7);
    }

    public ChatInputBinding(final View root) {
        // The array length 8 covers slots 0 to 7.
        this(root, mapBindings(null, root, 8, ChatInputBinding.sIncludes, ChatInputBinding.sViewsWithIds));
    }

    private ChatInputBinding(final View root, final Object[] bindings) {
        super(null, root, (AbstractActionBarBinding) bindings[1], (LottieAnimationView) bindings[2], (ImageButton) bindings[7], (EditText) bindings[5], (ImageView) bindings[4], (ScrollView) bindings[3]);
        final RecyclerView recyclerView = (RecyclerView) bindings[6];
        this.mDirtyFlags = -1L;
        final ViewDataBinding actionBarBinding = this.actionBar;
        // Registers the included action bar as a contained binding of this one.
        if (actionBarBinding != null) {
            setContainedBinding(actionBarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the construction value -1 with 2 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the flags under the lock keeps an invalidation that lands during the
        // bind for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.actionBar.setBackButtonVisible(Boolean.TRUE);
        }
        // Runs on every pass, not only when bit 2 was set.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports true while the action bar has pending work.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.actionBar.invalidateAll();
        this.requestRebind();
    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    // No variables are supported; every id returns false.
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // No observable fields are tracked, so nothing triggers a rebind.
    return false;

    }
}
