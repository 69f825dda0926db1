/*
 * Binds the action bar layout through a dirty-bit scheme. setFlag or setVisible stores the back
 * button variable and sets bit 1, and invalidateAll sets bit 2. executeBindings then clears the
 * flags and, when either bit was set, shows the back button only for TRUE.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordavan.chatgirlfriend.R;

/**
 * The action bar binding the mapper builds for a root tagged "layout/action_bar_layout_0".
 */
public final class ActionBarLayoutBinding extends ActionBarBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.backButton, 1);
        viewIds.put(R.id.labelTextView, 2);
    }

    public ActionBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: the root at 0, and the back button and label at 1 and 2,
        // as viewIds assigns them; the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ActionBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // The line above clears the root's layout tag, and setRootTag stores this binding on the
        // root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(@Nullable Boolean backButtonVisible) {
        this.mBackButtonVisible = backButtonVisible;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean backButtonVisible) {
        setFlag(backButtonVisible);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the back button variable can be set only through setFlag or
        // setVisible.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 3L) != 0L) {
            // A null or false variable hides the button with GONE, since Boolean.TRUE.equals(null)
            // is false.
            backButton.setVisibility(Boolean.TRUE.equals(mBackButtonVisible) ? View.VISIBLE : View.GONE);
        }
    }
}
