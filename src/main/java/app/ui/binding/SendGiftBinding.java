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

/**
 * Binding with no variables; the dirty bit only marks the initial pass.
 */
public final class SendGiftBinding extends AbstractListBinding {
    /**
     * Slot 0 is the root, so the six mapped views take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SendGiftBinding.sViewsWithIds.put(R.id_2.cardView2, 1);
        SendGiftBinding.sViewsWithIds.put(R.id_2.title_text_view, 2);
        SendGiftBinding.sViewsWithIds.put(R.id_2.ivClose, 3);
        SendGiftBinding.sViewsWithIds.put(R.id_2.tvRuby, 4);
        SendGiftBinding.sViewsWithIds.put(R.id_2.gifts_recycler_view, 5);
        SendGiftBinding.sViewsWithIds.put(R.id_2.send_gift_button, 6);
    }

    public SendGiftBinding(final View root) {
        // Length 7 covers the root slot plus the six mapped slots.
        final Object[] bindings = z0.e_2.X(root, 7, null, SendGiftBinding.sViewsWithIds);
        final CardView cardView = (CardView) bindings[1];
        final TextView titleTextView = (TextView) bindings[2];
        // The parent takes slots 5, 3, 6 and 4 in that order.
        super(null, root, (RecyclerView) bindings[5], (ImageView) bindings[3], (AppCompatButton) bindings[6], (TextView) bindings[4]);
        // V() replaces this with 1, leaving work pending after construction.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        this.V();
    }

    @Override
    public final void Q() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean T() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void V() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.Y();
    }
}
