/*
 * Holds the views of a checkout plan row: a checkbox, its root layout and three price texts. The
 * fields are final and set once by the constructor, which declares no observable fields to the
 * base.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractCheckoutPlanBinding extends ViewDataBinding {
    public static final int ZERO;
    public final CheckBox checkbox;
    public final TextView discountText;
    public final TextView fullPriceText;
    public final ConstraintLayout rootLayout;
    public final TextView priceMonthlyText;

    static {
        ZERO = 0;
    }

    /**
     * Parameters come in the order checkbox, layout, discount, full price, monthly, which differs
     * from the field declaration order.
     */
    public AbstractCheckoutPlanBinding(Object bindingComponent, View view, CheckBox checkBox, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, 0);
        this.checkbox = checkBox;
        this.rootLayout = constraintLayout;
        this.discountText = textView;
        this.fullPriceText = textView2;
        this.priceMonthlyText = textView3;
    }
}
