package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for layouts exposing only their ConstraintLayout root, fixed at construction.
 */
public abstract class AbstractSingleBinding extends z0.e_2 {
    
    public final ConstraintLayout root;
    
    public AbstractSingleBinding(final Object o, final View view, final ConstraintLayout root) {
        super(o, view, 0);
        this.root = root;
    }
}
