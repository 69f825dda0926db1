/*
 * Abstract data-binding base for a row with a ConstraintLayout Group, one TextView and four plain
 * Views, declaring no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Group group;
    public final TextView textView;
    public final View view;
    public final View view2;
    public final View view3;
    public final View view4;

    /**
     * Arguments fill fields in order: group, textView, then view, view2, view3 and view4.
     */
    public GroupedRowBinding(DataBindingComponent dataBindingComponent, View view5, Group group2, TextView textView2, View view6, View view7, View view8, View view9) {
        super(dataBindingComponent, view5, 0);
        this.group = group2;
        this.textView = textView2;
        this.view = view6;
        this.view2 = view7;
        this.view3 = view8;
        this.view4 = view9;
    }
}
