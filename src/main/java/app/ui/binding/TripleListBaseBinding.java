package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Base that keeps three recycler views as final fields, with no observable fields tracked.
 */
public abstract class TripleListBaseBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * The lists are stored by position, so swapping the arguments would still compile but would
     * mix up the lists.
     */
    public TripleListBaseBinding(Object bindingComponent, View root, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        super((Object)bindingComponent, root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
}
