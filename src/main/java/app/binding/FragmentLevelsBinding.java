/*
 * Holds the typed views of the levels screen for the data binding runtime, which fills the
 * constructor from the slot table in the static block. It has no includes, variables or observed
 * fields, so its binding cycle only toggles the dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.R;

/**
 * Data binding of res/layout/fragment_levels.xml as DataBinderMapperImpl builds it for a root tagged
 * "layout/fragment_levels_0". Slots without an id in the layout stay null.
 */
public final class FragmentLevelsBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds;

    /**
     * 1 after invalidateAll, 0 after executeBindings; accessed only under the lock on this.
     */
    public long dirtyFlags;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout questLayout;

    @NonNull
    public final RecyclerView levelList;

    @NonNull
    public final View hotLevelView;

    static {
        // Two view ids are mapped to their slots; unlike the screens with includes, there is no
        // include table.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.levelList, 4);
        viewIds.put(R.id.hotLevelButton, 7);
    }

    public FragmentLevelsBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton, LinearLayout questLayout, RecyclerView levelList, View hotLevelView) {
        // Zero local field ids, consistent with onFieldChange never handling a change.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.questLayout = questLayout;
        this.levelList = levelList;
        this.hotLevelView = hotLevelView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is rejected.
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
        synchronized (this) {
            // Nothing else is bound, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }
}
