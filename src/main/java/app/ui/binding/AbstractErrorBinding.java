/*
 * Abstract data-binding base that holds the back button, reload button, label, constraint group
 * and recycler view of an error-state screen. ErrorStateBinding supplies them from its lookup
 * array, and the fields never change after construction.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractErrorBinding extends ViewDataBinding {
    
    public static final int bindingCount;
    public final ImageButton backImageButton;
    public final AppCompatButton btnReload;
    public final TextView labelTextView;
    public final Group oppsGroup;
    public final RecyclerView rvGallery;
    
    static {
        bindingCount = 0;
    }
    
    public AbstractErrorBinding(final Object o, final View view, final ImageButton backImageButton, final AppCompatButton btnReload, final TextView labelTextView, final Group oppsGroup, final RecyclerView rvGallery) {
        // The base class tracks no observable local fields for this layout, so the count is zero.
        super(o, view, 0);
        this.backImageButton = backImageButton;
        this.btnReload = btnReload;
        this.labelTextView = labelTextView;
        this.oppsGroup = oppsGroup;
        this.rvGallery = rvGallery;
    }
}
