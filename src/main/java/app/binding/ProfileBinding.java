/*
 * Abstract data-binding base that keeps the actionBar and xpAnimation child bindings and a
 * titleBar of type GalleryHeaderBinding, next to a back button, two Lottie animations, a text
 * view, a scroll view, two RecyclerViews and a RelativeLayout header, and declares two observable
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ActionBarBinding actionBar;
    public final ImageButton backButton;
    public final LottieAnimationView animationView;
    public final GalleryHeaderBinding titleBar;
    public final TextView bodyText;
    public final NestedScrollView scrollView;
    public final LottieAnimationView secondAnimationView;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final RelativeLayout headerLayout;
    public final LottieImageBindingBase xpAnimation;

    /**
     * Positional mapping worth checking when editing: the first Lottie argument becomes
     * animationView, the second secondAnimationView; the first RecyclerView becomes listView, the
     * second secondListView.
     */
    public ProfileBinding(DataBindingComponent dataBindingComponent, View view, ActionBarBinding actionBarBinding, ImageButton imageButton, LottieAnimationView lottieAnimationView, GalleryHeaderBinding galleryHeaderBinding, TextView textView, NestedScrollView nestedScrollView, LottieAnimationView lottieAnimationView2, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout relativeLayout, LottieImageBindingBase lottieImageBindingBase) {
        // Two is the number of observable local fields ViewDataBinding is told about.
        super(dataBindingComponent, view, 2);
        this.actionBar = actionBarBinding;
        this.backButton = imageButton;
        this.animationView = lottieAnimationView;
        this.titleBar = galleryHeaderBinding;
        this.bodyText = textView;
        this.scrollView = nestedScrollView;
        this.secondAnimationView = lottieAnimationView2;
        this.listView = recyclerView;
        this.secondListView = recyclerView2;
        this.headerLayout = relativeLayout;
        this.xpAnimation = lottieImageBindingBase;
    }
}
