/*
 * Abstract data-binding base for a screen with an included action bar, a Lottie animation, a chip
 * group and two text views. ChipSelectionBinding fills these public final fields once in its
 * constructor from the views it looks up, and callers read them directly.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

public abstract class AbstractChipBinding extends ViewDataBinding {
    
    public static final int bindingCount;
    public final AbstractActionBarBinding layoutActionBar;
    public final LottieAnimationView animationPremium;
    public final ChipGroup chipGroup;
    public final TextView next;
    public final TextView tvAmount;
    
    static {
        bindingCount = 0;
    }
    
    public AbstractChipBinding(final Object o, final View view, final AbstractActionBarBinding layoutActionBar, final LottieAnimationView animationPremium, final ChipGroup chipGroup, final TextView next, final TextView tvAmount) {
        // Passes a local field count of one to the base class, as AbstractPremiumBinding does;
        // that is the other base here with an included action-bar binding.
        super(o, view, 1);
        this.layoutActionBar = layoutActionBar;
        this.animationPremium = animationPremium;
        this.chipGroup = chipGroup;
        this.next = next;
        this.tvAmount = tvAmount;
    }
}
