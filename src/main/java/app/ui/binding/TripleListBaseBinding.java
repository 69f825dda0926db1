package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindingcore.BindingBase;

/**
 * Base holding three RecyclerViews of the same type. Subclasses must pass them in first, second,
 * third order.
 */
public abstract class TripleListBaseBinding extends BindingBase {
    public static final int sBindingVersion = 0;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    public TripleListBaseBinding(Object bindingComponent, View root, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        super((Object)bindingComponent, root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
}
