/*
 * Holds the views of a loading dialog: a Lottie animation, a progress bar, an icon, a close button
 * and four texts for title, subtitle, action and footer. The constructor only stores them and
 * declares no observable fields to the ViewDataBinding base.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLoadingDialogBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ImageButton closeButton;
    public final ImageView iconImage;
    public final LottieAnimationView loadingAnimation;
    public final ProgressBar progressBar;
    public final TextView actionText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    /**
     * The four TextViews arrive in the order title, subtitle, action, footer, with the close
     * button, icon and progress bar between the second and third, so callers must match these
     * positions exactly.
     */
    public AbstractLoadingDialogBinding(Object bindingComponent, View view, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, ImageButton imageButton, ImageView imageView, ProgressBar progressBar, TextView textView3, TextView textView4) {
        super(bindingComponent, view, 0);
        this.loadingAnimation = lottieAnimationView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.closeButton = imageButton;
        this.iconImage = imageView;
        this.progressBar = progressBar;
        this.actionText = textView3;
        this.footerText = textView4;
    }
}
