/*
 * Concrete data binding for a gallery layout, where one lookup fills five slots. The back button
 * (slot 1) and the recycler view (slot 4) go to RecyclerBaseBinding. invalidateAll sets a single
 * dirty bit and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether the bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.R;

public final class GalleryBinding extends RecyclerBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.back_image_button, 1);
        GalleryBinding.sViewsWithIds.put(R.id.scrollView, 2);
        GalleryBinding.sViewsWithIds.put(R.id.tvRvTitle, 3);
        GalleryBinding.sViewsWithIds.put(R.id.rvGallery, 4);
    }

    public GalleryBinding(final View view) {
        // Five slots: the root at 0, plus the four ids mapped in the static block.
        this(view, mapBindings(null, view, 5, null, GalleryBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private GalleryBinding(final View view, final Object[] mapBindings) {
        super(null, view, (ImageButton) mapBindings[1], (RecyclerView) mapBindings[4]);
        this.dirtyFlags = -1L;
        final NestedScrollView nestedScrollView = (NestedScrollView) mapBindings[2];
        final TextView textView = (TextView) mapBindings[3];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, which is how the binding is
        // found again from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Uses the same monitor as invalidateAll and hasPendingBindings, so flag writes are seen
        // across threads.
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


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    return false;

    }
}
