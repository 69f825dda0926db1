/*
 * Concrete data binding for the error-state layout, built from one lookup of eleven slots: the
 * root is slot 0 and the static id table fills slots 1 to 10, five of which go to
 * AbstractErrorBinding. It holds no variables, so invalidateAll sets dirty bit 1 and requests a
 * rebind, executeBindings only clears the flags, and hasPendingBindings reports whether that clear
 * is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.R;

public final class ErrorStateBinding extends AbstractErrorBinding {
    /**
     * Maps each view id to its slot in the lookup array; these slot numbers fix the indices the
     * private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.back_image_button, 1);
        ErrorStateBinding.sViewsWithIds.put(R.id.labelTextView, 2);
        ErrorStateBinding.sViewsWithIds.put(R.id.guideline, 3);
        ErrorStateBinding.sViewsWithIds.put(R.id.rvGallery, 4);
        ErrorStateBinding.sViewsWithIds.put(R.id.oppsGroup, 5);
        ErrorStateBinding.sViewsWithIds.put(R.id.ivOpps, 6);
        ErrorStateBinding.sViewsWithIds.put(R.id.tvOpps, 7);
        ErrorStateBinding.sViewsWithIds.put(R.id.tvLostInternet, 8);
        ErrorStateBinding.sViewsWithIds.put(R.id.tvTryAgain, 9);
        ErrorStateBinding.sViewsWithIds.put(R.id.btnReload, 10);
    }

    public ErrorStateBinding(final View view) {
        this(view, mapBindings(null, view, 11, null, ErrorStateBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private ErrorStateBinding(final View view, final Object[] mapBindings) {
        // Argument order follows the base constructor, not slot order: btnReload is slot 10 while
        // labelTextView is slot 2.
        super(null, view, (ImageButton) mapBindings[1], (AppCompatButton) mapBindings[10], (TextView) mapBindings[2], (Group) mapBindings[5], (RecyclerView) mapBindings[4]);
        this.dirtyFlags = -1L;
        final Guideline guideline = (Guideline) mapBindings[3];
        final ImageView ivOpps = (ImageView) mapBindings[6];
        final TextView tvLostInternet = (TextView) mapBindings[8];
        final TextView tvOpps = (TextView) mapBindings[7];
        final TextView tvTryAgain = (TextView) mapBindings[9];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with 1, so exactly one pending bit remains until
        // executeBindings runs.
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    return false;

    }
}
