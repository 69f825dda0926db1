/*
 * Abstract data-binding base grouping a Lottie animation, a thumbnail ImageView, a ProgressView
 * and a media3 PlayerView; it declares no observable local fields and can inflate its own layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.ProgressView;

public abstract class RoundVideoProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LottieAnimationView animationView;
    public final ImageView thumbnailView;
    public final ProgressView progressView;
    public final PlayerView playerView;

    public RoundVideoProgressBinding(DataBindingComponent dataBindingComponent, View view, LottieAnimationView lottieAnimationView, ImageView imageView, ProgressView progressView, PlayerView playerView) {
        super(dataBindingComponent, view, 0);
        this.animationView = lottieAnimationView;
        this.thumbnailView = imageView;
        this.progressView = progressView;
        this.playerView = playerView;
    }

    public static RoundVideoProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent from DataBindingUtil; the layout resource
        // picks the concrete binding, and attachToRoot decides whether the new view joins root.
        return ViewDataBinding.inflateInternal(inflater, com.tordavan.chatgirlfriend.R.layout.view_round_video_with_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
