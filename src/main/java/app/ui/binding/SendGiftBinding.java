/*
 * Binds a gift-sending view with no includes. mapBindings fills a seven-slot array; the recycler
 * view, close image, send button and ruby text go to the parent, while the card and title text are
 * only cast locally. The binding has no expressions: invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it for nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.R;

public final class SendGiftBinding extends AbstractListBinding {
    /**
     * Maps view ids to slots 1 to 6; for example, gifts_recycler_view goes to slot 5 and
     * send_gift_button to slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 marks a pending bind; the -1 set in the constructor lasts only until invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SendGiftBinding.sViewsWithIds.put(R.id.cardView2, 1);
        SendGiftBinding.sViewsWithIds.put(R.id.title_text_view, 2);
        SendGiftBinding.sViewsWithIds.put(R.id.ivClose, 3);
        SendGiftBinding.sViewsWithIds.put(R.id.tvRuby, 4);
        SendGiftBinding.sViewsWithIds.put(R.id.gifts_recycler_view, 5);
        SendGiftBinding.sViewsWithIds.put(R.id.send_gift_button, 6);
    }

    public SendGiftBinding(final View root) {
        // No include table; 7 is the array length for slots 0 to 6.
        this(root, mapBindings(null, root, 7, null, SendGiftBinding.sViewsWithIds));
    }

    private SendGiftBinding(final View root, final Object[] bindings) {
        // Slots are passed in the parent's order: 5 (list), 3 (close), 6 (button) and 4 (ruby
        // text).
        super(null, root, (RecyclerView) bindings[5], (ImageView) bindings[3], (AppCompatButton) bindings[6], (TextView) bindings[4]);
        final CardView cardView = (CardView) bindings[1];
        final TextView titleTextView = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A value of 0 is the only clean state.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    // No variables are accepted; every id returns false.
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // Nothing is observed, so this never requests a rebind.
    return false;

    }
}
