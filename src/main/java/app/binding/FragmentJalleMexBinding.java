/*
 * Holds the typed views of the character-name screen for the data binding runtime, which fills the
 * constructor from the slot table in the static block. No variables or observed fields are
 * declared, so the only binding work is forwarding to the included action bar. invalidateAll sets
 * the dirty flag and schedules a rebind, executeBindings clears it and runs the action bar's
 * bindings, and hasPendingBindings reports either source of pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

/**
 * Data binding of res/layout/fragment_name_for_character.xml as DataBinderMapperImpl builds it for a root tagged
 * "layout/fragment_name_for_character_0". Slots without an id in the layout stay null.
 */
public final class FragmentJalleMexBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    /**
     * 1 after invalidateAll, 0 after executeBindings; read and written only while holding the lock
     * on this.
     */
    public long dirtyFlags;

    @Nullable
    public final ActionBarBinding actionBar;

    @NonNull
    public final LottieAnimationView premiumButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final ImageView photoImageView;

    @NonNull
    public final ScrollView scrollView;

    static {
        // Six view slots; the view in slot 0 contains the action bar include, placed in slot 1,
        // and the last array gives its layout resource id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"action_bar_layout"}, new int[] {1}, new int[] {2131558428});
        // Maps three view ids to their slots in the six-slot view array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.premiumButton, 2);
        viewIds.put(R.id.photoImageView, 4);
        viewIds.put(R.id.editTextName, 5);
    }

    public FragmentJalleMexBinding(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBar, LottieAnimationView premiumButton, ImageButton nextButton, EditText editTextName, ImageView photoImageView, ScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.actionBar = actionBar;
        this.premiumButton = premiumButton;
        this.nextButton = nextButton;
        this.editTextName = editTextName;
        this.photoImageView = photoImageView;
        this.scrollView = scrollView;
        setContainedBinding(this.actionBar);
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
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // actionBar is nullable, so its pending work is asked for only when it is present.
        if (actionBar != null && actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before invalidating the action bar and requesting a rebind, so the scheduled
            // pass finds work pending.
            dirtyFlags = 1L;
        }
        if (actionBar != null) {
            actionBar.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before running the action bar, so an invalidation during this pass marks the
            // binding dirty again.
            dirtyFlags = 0L;
        }
        if (actionBar != null) {
            executeBindingsOn(actionBar);
        }
    }
}
