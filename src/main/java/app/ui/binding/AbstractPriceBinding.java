/*
 * Abstract data-binding base for a price option row that keeps its root constraint layout and two
 * plain views, a stroke and a separator; PriceOptionBinding2 passes all three straight through its
 * constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractPriceBinding extends ViewDataBinding {
    
    public final ConstraintLayout root;
    public final View viewStroke;
    public final View viewSeparator;
    
    public AbstractPriceBinding(final Object o, final View view, final ConstraintLayout root, final View viewStroke, final View viewSeparator) {
        super(o, view, 0);
        this.root = root;
        this.viewStroke = viewStroke;
        this.viewSeparator = viewSeparator;
    }
}
