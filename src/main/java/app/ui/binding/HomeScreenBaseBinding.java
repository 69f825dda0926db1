/*
 * Holds the home screen's views: a nested action bar binding, the content layout, a Lottie premium
 * animation and three RecyclerViews, all set once from the slots that HomeScreenBinding maps.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final AbstractActionBarBinding actionBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView premiumAnimation;
    @NonNull
    public final RecyclerView freeList;
    @NonNull
    public final RecyclerView specialList;
    @NonNull
    public final RecyclerView subscribeList;

    /**
     * Snake_case parameters land in camelCase fields. special_list comes before subscribe_list
     * here, so HomeScreenBinding passes slot 7 and then slot 6 to match.
     */
    public HomeScreenBaseBinding(Object _bindingComponent, View _root,
                                    AbstractActionBarBinding actionBar,
                                    LinearLayout content_layout,
                                    LottieAnimationView premium_animation,
                                    RecyclerView free_list,
                                    RecyclerView special_list,
                                    RecyclerView subscribe_list

    ) {
        // Passes 1 as the count of local observable fields; HomeScreenBinding's onFieldChange
        // returns false for any of them.
        super(_bindingComponent, _root, 1);
        this.actionBar = actionBar;
        this.contentLayout = content_layout;
        this.premiumAnimation = premium_animation;
        this.freeList = free_list;
        this.specialList = special_list;
        this.subscribeList = subscribe_list;

    }
}
