/*
 * Binds the chat screen layout, which includes an action bar and an XP animation layout as nested
 * bindings. mapBindings fills a 21-slot array using the include table and the id table. The
 * private constructor then casts each slot into the matching base-class field. A rebind forces the
 * action bar's back button visible after a full invalidation and then runs both child bindings.
 * Pending and invalidated state is passed on to the children as well.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class ChatBinding extends AbstractChatBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root; its includes put the action bar binding in slot 1 and the XP layout
        // binding in slot 2, each matched by layout name and resource id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"action_bar_layout", "layout_xp_animation"}, new int[]{1, 2}, new int[]{R.layout.action_bar_layout, R.layout.layout_xp_animation});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The remaining views take slots 3 to 20 by id, which matches the 21 slots passed to
        // mapBindings.
        sparseIntArray.put(R.id.animationPremium, 3);
        sparseIntArray.put(R.id.viewBarrier, 4);
        sparseIntArray.put(R.id.back_image_button, 5);
        sparseIntArray.put(R.id.clDetails, 6);
        sparseIntArray.put(R.id.avatar_card_view, 7);
        sparseIntArray.put(R.id.avatar_image_view, 8);
        sparseIntArray.put(R.id.name_text_view, 9);
        sparseIntArray.put(R.id.status_text_view, 10);
        sparseIntArray.put(R.id.gallery_button, 11);
        sparseIntArray.put(R.id.rvPhotos, 12);
        sparseIntArray.put(R.id.chat_recycle_view, 13);
        sparseIntArray.put(R.id.view2, 14);
        sparseIntArray.put(R.id.send_message_container, 15);
        sparseIntArray.put(R.id.message_linear_layout, 16);
        sparseIntArray.put(R.id.input_message_edit_text, 17);
        sparseIntArray.put(R.id.ivSendGift, 18);
        sparseIntArray.put(R.id.send_message_image_button, 19);
        sparseIntArray.put(R.id.scroll_button, 20);
    }

    public ChatBinding(View view) {
        this(view, mapBindings(null, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        boolean z = false;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll, so the back button is forced visible once per full
        // invalidation, not on every rebind.
        if ((j & 4) != 0) {
            z = true;
        }
        if (z) {
            this.actionBar.setBackButtonVisible(Boolean.TRUE);
        }
        // The children run after the flag is applied, so the action bar uses the TRUE it was just
        // given in this same pass.
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.xpLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; pending work in either child also counts.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return this.xpLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The children are invalidated too, so a full rebind reaches the action bar and the XP
        // views.
        this.actionBar.invalidateAll();
        this.xpLayout.invalidateAll();
        requestRebind();
    }

    private ChatBinding(View view, Object[] objArr) {
        // Slot indexes follow the id table; for example, slot 8 is the avatar image, slot 17 the
        // input field and slot 5 the back button.
        super(null, view, (AbstractActionBarBinding) objArr[1], (LottieAnimationView) objArr[3], (ImageView) objArr[8], (ImageButton) objArr[5], (RecyclerView) objArr[13], (ConstraintLayout) objArr[6], (TextView) objArr[11], (EditText) objArr[17], (ImageButton) objArr[18], (TextView) objArr[9], (RecyclerView) objArr[12], (AppCompatImageView) objArr[20], (ImageButton) objArr[19], (TextView) objArr[10], (View) objArr[14], (LottieXpBaseBinding) objArr[2]);
        this.mDirtyFlags = -1L;
        if (this.actionBar != null) {
            // Links the child to this parent binding as a contained binding.
            setContainedBinding(actionBar);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        if (this.xpLayout != null) {
            setContainedBinding(xpLayout);
        }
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
