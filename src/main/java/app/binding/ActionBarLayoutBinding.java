package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordavan.chatgirlfriend.R;

/**
 * The action bar binding the mapper builds for a root tagged "layout/action_bar_layout_0". The
 * flag shows the action button and its title; visible shows the back button.
 */
public final class ActionBarLayoutBinding extends ActionBarBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.backButton, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.actionButton, 3);
        viewIds.put(R.id.actionTitle, 4);
        viewIds.put(R.id.actionIcon, 5);
    }

    public ActionBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActionBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[2],
                (ImageButton) bindings[3], (TextView) bindings[4], (ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = 4L;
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
        if ((flags & 5L) != 0L) {
            int actionVisibility = Boolean.TRUE.equals(mFlag) ? View.VISIBLE : View.GONE;
            actionButton.setVisibility(actionVisibility);
            actionTitle.setVisibility(actionVisibility);
        }
        if ((flags & 6L) != 0L) {
            backButton.setVisibility(Boolean.FALSE.equals(mVisible) ? View.GONE : View.VISIBLE);
        }
    }
}
