/*
 * Holds the views of one day point item: a constraint Group, a day label and four plain views for
 * the top, center, point and bottom. The constructor stores them once and declares no observable
 * fields to the base.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

public abstract class AbstractDayPointBinding extends ViewDataBinding {
    public static final int ZERO;
    public final Group groupPoint;
    public final TextView tvDay;
    public final View viewBottom;
    public final View viewCenter;
    public final View viewPoint;
    public final View viewTop;

    static {
        ZERO = 0;
    }

    /**
     * After the label, the plain views arrive in the order bottom, center, point, top.
     */
    public AbstractDayPointBinding(Object bindingComponent, View view, Group group, TextView textView, View view2, View view3, View view4, View view5) {
        super(bindingComponent, view, 0);
        this.groupPoint = group;
        this.tvDay = textView;
        this.viewBottom = view2;
        this.viewCenter = view3;
        this.viewPoint = view4;
        this.viewTop = view5;
    }
}
