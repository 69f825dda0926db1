/*
 * Base that keeps the gallery screen's views as final fields, including three nested holders: the
 * action bar, the XP animation overlay and the reward ad container. It only stores what the
 * constructor receives; locating views and running the nested bindings are left to the subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;

public abstract class GalleryScreenBaseBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;
    public final AbstractActionBarBinding actionBarBinding;
    public final ImageButton backButton;
    public final LottieAnimationView presentButton;
    /**
     * Unlike actionBarBinding and xpBinding, the subclass never executes or invalidates this
     * holder.
     */
    public final AdContainerBinding rewardAdBinding;
    public final TextView labelText;
    public final NestedScrollView mainScrollView;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView galleryList;
    public final RecyclerView categoryList;
    public final RelativeLayout giftPanel;
    public final LottieXpBaseBinding xpBinding;

    public GalleryScreenBaseBinding(Object bindingComponent, View root, AbstractActionBarBinding actionBarBinding, ImageButton backButton, LottieAnimationView presentButton, AdContainerBinding rewardAdBinding, TextView labelText, NestedScrollView mainScrollView, LottieAnimationView loadingAnimation, RecyclerView galleryList, RecyclerView categoryList, RelativeLayout giftPanel, LottieXpBaseBinding xpBinding) {
        // The 2 reserves two local field observer slots in ViewDataBinding, where the input screen
        // base reserves one and the view-only bases none.
        super((Object)bindingComponent, root, 2);
        this.actionBarBinding = actionBarBinding;
        this.backButton = backButton;
        this.presentButton = presentButton;
        this.rewardAdBinding = rewardAdBinding;
        this.labelText = labelText;
        this.mainScrollView = mainScrollView;
        this.loadingAnimation = loadingAnimation;
        this.galleryList = galleryList;
        this.categoryList = categoryList;
        this.giftPanel = giftPanel;
        this.xpBinding = xpBinding;
    }
}
