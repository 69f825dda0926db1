/*
 * Binds the gifts bottom sheet, which has no variables. mapBindings collects the close icon, ruby
 * text, gift list and send button from the tagged root, and the constructor stores them. The
 * dirty-flag methods only track whether invalidateAll has run since the last executeBindings,
 * which has nothing to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.R;

/**
 * Data binding of res/layout/bottomsheet_gifts.xml as DataBinderMapperImpl builds it for a root tagged
 * "layout/bottomsheet_gifts_0".
 */
public final class BottomsheetGiftsBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvRuby;

    @NonNull
    public final RecyclerView giftsRecyclerview;

    @NonNull
    public final AppCompatButton sendGiftButton;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivClose, 1);
        viewIds.put(R.id.tvRuby, 2);
        viewIds.put(R.id.giftsRecyclerview, 3);
        viewIds.put(R.id.sendGiftButton, 4);
    }

    public BottomsheetGiftsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root and 1 to 4 are the views that viewIds assigns, so the
        // casts in the next constructor follow that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private BottomsheetGiftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (AppCompatButton) bindings[4]);
        // Set after the field constructor returns, then replaced with 1 by invalidateAll, so the
        // first check finds pending bindings.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared on the line above, and setRootTag stores this binding
        // on root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public BottomsheetGiftsBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, TextView tvRuby, RecyclerView giftsRecyclerview, AppCompatButton sendGiftButton) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.tvRuby = tvRuby;
        this.giftsRecyclerview = giftsRecyclerview;
        this.sendGiftButton = sendGiftButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused; this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false; no view is changed.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
