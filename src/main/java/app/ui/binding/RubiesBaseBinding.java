/*
 * Holds the views of a daily-rubies day cell as public final fields, so a concrete binding
 * subclass hands each view to the constructor once and screens then read the fields directly. The
 * fields cannot be reassigned, so each stays the same view for the life of the binding, while
 * ViewDataBinding keeps the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a daily-rubies day cell (RubiesDayBinding, item_daily_bonus2): the views it keeps, in the order its constructor passes them.
 */
public abstract class RubiesBaseBinding extends ViewDataBinding {
    public final ImageView ivClosed;
    public final ImageView ivCrown;
    public final ImageView ivDone;
    public final ImageView ivDoneBackground;
    public final ImageView ivStrokeOverAll;
    public final TextView tvDay;
    public final TextView tvFirstRubies;
    public final TextView tvSecondRubies;

    public RubiesBaseBinding(Object bindingComponent, View root, ImageView ivClosed, ImageView ivCrown, ImageView ivDone, ImageView ivDoneBackground, ImageView ivStrokeOverAll, TextView tvDay, TextView tvFirstRubies, TextView tvSecondRubies) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so these views
        // change only when code sets them.
        super(bindingComponent, root, 0);
        this.ivClosed = ivClosed;
        this.ivCrown = ivCrown;
        this.ivDone = ivDone;
        this.ivDoneBackground = ivDoneBackground;
        this.ivStrokeOverAll = ivStrokeOverAll;
        this.tvDay = tvDay;
        this.tvFirstRubies = tvFirstRubies;
        this.tvSecondRubies = tvSecondRubies;
    }
}
