/*
 * Concrete data binding for the levels layout, where one lookup fills nine slots. The back button,
 * the hot-level layout, the recycler view and the divider go to AbstractLevelsBinding. It carries
 * no variables, so its whole binding cycle is a single dirty bit, set by invalidateAll and cleared
 * by executeBindings, which hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class LevelsBinding extends AbstractLevelsBinding {
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.back_image_button, 1);
        LevelsBinding.sViewsWithIds.put(R.id.labelTextView, 2);
        LevelsBinding.sViewsWithIds.put(R.id.line_view, 3);
        LevelsBinding.sViewsWithIds.put(R.id.title_text_view, 4);
        LevelsBinding.sViewsWithIds.put(R.id.levels_recycler_view, 5);
        LevelsBinding.sViewsWithIds.put(R.id.hot_level_button, 6);
        LevelsBinding.sViewsWithIds.put(R.id.animationPremium, 7);
        LevelsBinding.sViewsWithIds.put(R.id.btnSkipLevel, 8);
    }
    
    public LevelsBinding(final View view) {
        // Nine slots: the root at 0 and ids 1 to 8 from sViewsWithIds; no included layouts are
        // passed.
        this(view, mapBindings(null, view, 9, null, LevelsBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private LevelsBinding(final View view, final Object[] mapBindings) {
        // Slots are taken out of order here, hot_level_button (6) before levels_recycler_view (5)
        // and line_view (3), to match the base constructor's parameters.
        super(null, view, (ImageButton) mapBindings[1], (LinearLayout) mapBindings[6], (RecyclerView) mapBindings[5], (View) mapBindings[3]);
        this.dirtyFlags = -1L;
        final LottieAnimationView animationPremium = (LottieAnimationView) mapBindings[7];
        final AppCompatButton btnSkipLevel = (AppCompatButton) mapBindings[8];
        final TextView labelTextView = (TextView) mapBindings[2];
        final TextView titleTextView = (TextView) mapBindings[4];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind, so the view counts as pending until the first
        // executeBindings.
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    
    /**
     * Returns false for any id, because this binding stores no variables.
     */
    @Override
    
    public boolean setVariable(int variableId, Object variable) {
    
        
    return false;
    
    }

    
    /**
     * No observed field change ever marks this binding dirty.
     */
    @Override
    
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    
        
    return false;
    
    }
}
