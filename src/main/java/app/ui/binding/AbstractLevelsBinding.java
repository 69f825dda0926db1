/*
 * Abstract data-binding base for a levels screen that exposes its back button, a linear layout,
 * the recycler view and a divider view as public final fields, filled once by LevelsBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLevelsBinding extends ViewDataBinding {
    
    public static final int bindingCount;
    public final ImageButton backImageButton;
    public final LinearLayout hotLevelButton;
    public final RecyclerView levelsRecyclerView;
    public final View lineView;
    
    static {
        bindingCount = 0;
    }
    
    public AbstractLevelsBinding(final Object o, final View view, final ImageButton backImageButton, final LinearLayout hotLevelButton, final RecyclerView levelsRecyclerView, final View lineView) {
        // Zero local fields, because the levels layout has no included binding to observe.
        super(o, view, 0);
        this.backImageButton = backImageButton;
        this.hotLevelButton = hotLevelButton;
        this.levelsRecyclerView = levelsRecyclerView;
        this.lineView = lineView;
    }
}
