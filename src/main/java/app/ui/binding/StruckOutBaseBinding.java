/*
 * Holds the views of a plan cell that shows a title, a discount and a struck-out monthly price
 * beside the current one, as public final fields set once by the constructor. A concrete binding
 * subclass supplies every view; struckOut is typed as a plain View, so only View methods apply to
 * it without a cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a plan cell with a struck-out full price (StruckOutPriceBinding): the views it keeps, in the order its constructor passes them.
 */
public abstract class StruckOutBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clContainer;
    public final View struckOut;
    public final TextView tvDiscount;
    public final TextView tvFullPrise;
    public final TextView tvPriceMonthly;
    public final TextView tvStruckOutPriceMonthly;
    public final TextView tvTitle;

    public StruckOutBaseBinding(Object bindingComponent, View root, ConstraintLayout clContainer, View struckOut, TextView tvDiscount, TextView tvFullPrise, TextView tvPriceMonthly, TextView tvStruckOutPriceMonthly, TextView tvTitle) {
        // Zero local fields: this binding observes nothing, so views update only when code writes
        // to them.
        super(bindingComponent, root, 0);
        this.clContainer = clContainer;
        this.struckOut = struckOut;
        this.tvDiscount = tvDiscount;
        this.tvFullPrise = tvFullPrise;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvStruckOutPriceMonthly = tvStruckOutPriceMonthly;
        this.tvTitle = tvTitle;
    }
}
