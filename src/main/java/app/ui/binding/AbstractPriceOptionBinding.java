/*
 * Holds a price option's root layout and divider view, both set once by the constructor, with no
 * observable fields declared to the base.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractPriceOptionBinding extends ViewDataBinding {
    public final View dividerView;
    public final ConstraintLayout rootLayout;

    public AbstractPriceOptionBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, View view2) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.dividerView = view2;
    }
}
