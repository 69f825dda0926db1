/*
 * Abstract data-binding base for a premium onboarding screen that holds the included action-bar
 * binding, an animation view, a next button, an avatar and four seek bars, each paired with a text
 * view. PremiumOnboardingBinding fills all of them once from its lookup array.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractPremiumBinding extends ViewDataBinding {
    
    public static final int bindingCount;
    public final AbstractActionBarBinding layoutActionBar;
    public final LottieAnimationView animationPremium;
    public final TextView btnNext;
    public final ImageView ivAvatar;
    /**
     * seekBar through seekBar4 pair by number with tvLeft1 through tvLeft4;
     * PremiumOnboardingBinding takes each pair from adjacent slots: 6 and 7, 9 and 10, 12 and 13,
     * and 15 and 16.
     */
    public final SeekBar seekBar;
    public final SeekBar seekBar2;
    public final SeekBar seekBar3;
    public final SeekBar seekBar4;
    public final TextView tvLeft1;
    public final TextView tvLeft2;
    public final TextView tvLeft3;
    public final TextView tvLeft4;
    
    static {
        bindingCount = 0;
    }
    
    public AbstractPremiumBinding(final Object o, final View view, final AbstractActionBarBinding layoutActionBar, final LottieAnimationView animationPremium, final TextView btnNext, final ImageView ivAvatar, final SeekBar seekBar, final SeekBar seekBar2, final SeekBar seekBar3, final SeekBar seekBar4, final TextView tvLeft1, final TextView tvLeft2, final TextView tvLeft3, final TextView tvLeft4) {
        // One local field slot, matching AbstractChipBinding, the other base here with an included
        // action bar.
        super(o, view, 1);
        this.layoutActionBar = layoutActionBar;
        this.animationPremium = animationPremium;
        this.btnNext = btnNext;
        this.ivAvatar = ivAvatar;
        this.seekBar = seekBar;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.tvLeft1 = tvLeft1;
        this.tvLeft2 = tvLeft2;
        this.tvLeft3 = tvLeft3;
        this.tvLeft4 = tvLeft4;
    }
}
