/*
 * Concrete data binding for a photo item with a card, two image views and a rubies text view. One
 * lookup fills five slots, with slot 0 a ConstraintLayout root, and the constructor calls
 * PhotoBaseBinding with the root view and a third argument of 0. Its rebind cycle is a single
 * dirty bit, set by invalidateAll and cleared by executeBindings without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class PhotoRubiesBinding extends PhotoBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.cvPhoto, 1);
        PhotoRubiesBinding.sViewsWithIds.put(R.id.ivPhoto, 2);
        PhotoRubiesBinding.sViewsWithIds.put(R.id.ivBlur, 3);
        PhotoRubiesBinding.sViewsWithIds.put(R.id.tvRubies, 4);
    }

    public PhotoRubiesBinding(final View view) {
        // Five slots: the root at 0 and cvPhoto, ivPhoto, ivBlur and tvRubies at 1 to 4, per the
        // static id table.
        this(view, mapBindings(null, view, 5, null, PhotoRubiesBinding.sViewsWithIds));
    }

    // Takes the views found by the binding lookup so the lookup runs only once.
    private PhotoRubiesBinding(final View view, final Object[] mapBindings) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        final CardView cvPhoto = (CardView) mapBindings[1];
        final ImageView ivBlur = (ImageView) mapBindings[3];
        final ImageView ivPhoto = (ImageView) mapBindings[2];
        final TextView tvRubies = (TextView) mapBindings[4];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        view.setTag(R.id.dataBinding, this);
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


    @Override

    public boolean setVariable(int variableId, Object variable) {

    
    return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    return false;

    }
}
