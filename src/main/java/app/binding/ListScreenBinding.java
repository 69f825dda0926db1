/*
 * Abstract data-binding base for a screen with an included action bar binding, a Lottie animation
 * and three RecyclerViews; it declares one observable local field and offers a static inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ActionBarBinding actionBar;
    public final LottieAnimationView animationView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * The three RecyclerView arguments fill firstList, secondList and thirdList in order.
     */
    public ListScreenBinding(DataBindingComponent dataBindingComponent, View view, ActionBarBinding actionBarBinding, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        super(dataBindingComponent, view, 1);
        this.actionBar = actionBarBinding;
        this.animationView = lottieAnimationView;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
    }

    /**
     * DataBindingUtil resolves the binding class for this layout resource and the generic result
     * is typed as this class; attachToRoot controls whether the new view is added to root.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_create_character, root, attachToRoot);
    }
}
