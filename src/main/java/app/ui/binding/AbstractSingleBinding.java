/*
 * Abstract data-binding base that keeps only the root constraint layout of its view;
 * PriceCompactBinding forwards that root unchanged.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractSingleBinding extends ViewDataBinding {
    
    public final ConstraintLayout root;
    
    public AbstractSingleBinding(final Object o, final View view, final ConstraintLayout root) {
        super(o, view, 0);
        this.root = root;
    }
}
