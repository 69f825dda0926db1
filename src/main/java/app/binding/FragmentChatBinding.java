/*
 * Holds the typed views of the chat screen for the data binding runtime, which passes the
 * already-found views into the constructor using the slot table built in the static block. The
 * layout declares no variables and no observed fields, so the only binding work is forwarding to
 * the two included layouts. One dirty flag ties the methods together: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it and runs the included bindings, and
 * hasPendingBindings reports it or any pending work in an include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

/**
 * Data binding of res/layout/fragment_chat.xml as DataBinderMapperImpl builds it for a root tagged
 * "layout/fragment_chat_0". Slots without an id in the layout stay null.
 */
public final class FragmentChatBinding extends ViewDataBinding {
    /**
     * Tells the runtime the view array has 21 slots and that the view in slot 0 contains both
     * includes, which occupy slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    /**
     * Only the values 1 and 0 are used: 1 after invalidateAll, 0 after executeBindings; it is read
     * and written only while holding the lock on this.
     */
    public long dirtyFlags;

    @Nullable
    public final ActionBarBinding actionBar;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final AppCompatImageView ivSendGift;

    @NonNull
    public final ImageButton galleryButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    @Nullable
    public final LottieImageBindingBase xpAnimation;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        // The last array gives the included layouts' resource ids, in the same order as the layout
        // names before it.
        includedLayouts.setIncludes(0, new String[] {"action_bar_layout", "layout_xp_animation"}, new int[] {1, 2}, new int[] {2131558428, 2131558596});
        // Maps nine view ids to their slots in the 21-slot view array so the runtime knows where
        // each found view goes.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.animation, 3);
        viewIds.put(R.id.backButton, 5);
        viewIds.put(R.id.container, 6);
        viewIds.put(R.id.icon, 8);
        viewIds.put(R.id.emptyText, 11);
        viewIds.put(R.id.rvPhotos, 12);
        viewIds.put(R.id.list, 13);
        viewIds.put(R.id.galleryButton, 19);
        viewIds.put(R.id.ivSendGift, 20);
    }

    public FragmentChatBinding(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBar, LottieAnimationView animation, ImageView icon, ImageButton backButton, RecyclerView list, ConstraintLayout container, TextView emptyText, EditText messageInput, ImageButton sendButton, TextView nameText, RecyclerView rvPhotos, AppCompatImageView ivSendGift, ImageButton galleryButton, TextView statusText, View divider, LottieImageBindingBase xpAnimation) {
        // Zero local field ids: the binding observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.actionBar = actionBar;
        this.animation = animation;
        this.icon = icon;
        this.backButton = backButton;
        this.list = list;
        this.container = container;
        this.emptyText = emptyText;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.nameText = nameText;
        this.rvPhotos = rvPhotos;
        this.ivSendGift = ivSendGift;
        this.galleryButton = galleryButton;
        this.statusText = statusText;
        this.divider = divider;
        this.xpAnimation = xpAnimation;
        // Registers each included binding as contained in this one; done after the fields are set
        // so the actual instances are registered.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.xpAnimation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is checked under the lock first; the includes are asked outside it, and an
        // absent include is skipped because both are nullable.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (actionBar != null && actionBar.hasPendingBindings()) {
            return true;
        }
        if (xpAnimation != null && xpAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before the includes are invalidated and before requestRebind, so the
            // scheduled pass finds work pending.
            dirtyFlags = 1L;
        }
        if (actionBar != null) {
            actionBar.invalidateAll();
        }
        if (xpAnimation != null) {
            xpAnimation.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag before running the includes means an invalidateAll arriving during
            // this pass sets it again and is not lost.
            dirtyFlags = 0L;
        }
        if (actionBar != null) {
            // executeBindingsOn runs the included binding's updates as part of this pass.
            executeBindingsOn(actionBar);
        }
        if (xpAnimation != null) {
            executeBindingsOn(xpAnimation);
        }
    }
}
