/*
 * Keeps final references to every view of the current-task dialog so that a subclass can hand them
 * over once at construction and code can reach them as fields. The parameter list, the field list
 * and the assignments all follow the same case-sensitive alphabetical order of the view names. The
 * binding only holds views; it never rebinds data.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of dialog_current_task: the 36 views ProgressCardBinding maps, in the order
 * its constructor passes them.
 */
public abstract class ProgressCardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout bgContainer;
    public final TextView checkButtonNewCharacter;
    /**
     * Fields whose names share First, Second or Third form one counter each, spread over a
     * CheckBox, a ProgressBar, a count text, an XP text, a button text and a progress text, e.g.
     * checkboxFirstCounter, progressBarFirstCounter, firstCounterTextView, firstCounterXpTextView,
     * firstBtn and tvProgressFirstCounter.
     */
    public final CheckBox checkboxFirstCounter;
    public final CheckBox checkboxSecondCounter;
    public final CheckBox checkboxThirdCounter;
    public final ConstraintLayout clBottomAwards;
    public final ImageView closeImageView;
    public final TextView coinsTextView;
    /**
     * firstBtn, secondBtn and thirdBtn are declared as TextView, while getButton is the one
     * AppCompatButton.
     */
    public final TextView firstBtn;
    public final TextView firstCounterTextView;
    public final TextView firstCounterXpTextView;
    public final FrameLayout flSecondCounterSecond;
    public final AppCompatButton getButton;
    public final ImageView levelCheckedImageView;
    public final TextView levelTextView;
    public final LinearLayout llNewCharacter;
    public final ProgressBar progressBarFirstCounter;
    public final ProgressBar progressBarSecondCounter;
    /**
     * Only the second counter has an extra progress bar and progress text, suffixed
     * SecondCounterSecond, and flSecondCounterSecond is a FrameLayout with the same suffix.
     */
    public final ProgressBar progressBarSecondCounterSecond;
    public final ProgressBar progressBarThirdCounter;
    public final TextView secondBtn;
    public final TextView secondCounterTextView;
    public final TextView secondCounterXpTextView;
    /**
     * spaceLine and viewOverlay are typed only as View, so widget-specific methods need a cast.
     */
    public final View spaceLine;
    public final TextView subscribePremiumTextView;
    public final ImageView subscribeSectionImageView;
    public final TextView thirdBtn;
    public final TextView thirdCounterTextView;
    public final TextView thirdCounterXpTextView;
    public final TextView tvCoinsWithPremium;
    public final TextView tvNewCharacter;
    public final TextView tvProgressFirstCounter;
    public final TextView tvProgressSecondCounter;
    public final TextView tvProgressSecondCounterSecond;
    public final TextView tvProgressThirdCounter;
    public final View viewOverlay;

    /**
     * Protected, so only subclasses and this package can construct it. After bindingComponent and
     * root come 36 positional view arguments, many of them TextView, so a new view must be added
     * at its sorted position in the parameters, the fields and the assignments. For example,
     * checkButtonNewCharacter comes before checkboxFirstCounter because uppercase B sorts before
     * lowercase b.
     */
    protected ProgressCardBaseBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout bgContainer,
            TextView checkButtonNewCharacter,
            CheckBox checkboxFirstCounter,
            CheckBox checkboxSecondCounter,
            CheckBox checkboxThirdCounter,
            ConstraintLayout clBottomAwards,
            ImageView closeImageView,
            TextView coinsTextView,
            TextView firstBtn,
            TextView firstCounterTextView,
            TextView firstCounterXpTextView,
            FrameLayout flSecondCounterSecond,
            AppCompatButton getButton,
            ImageView levelCheckedImageView,
            TextView levelTextView,
            LinearLayout llNewCharacter,
            ProgressBar progressBarFirstCounter,
            ProgressBar progressBarSecondCounter,
            ProgressBar progressBarSecondCounterSecond,
            ProgressBar progressBarThirdCounter,
            TextView secondBtn,
            TextView secondCounterTextView,
            TextView secondCounterXpTextView,
            View spaceLine,
            TextView subscribePremiumTextView,
            ImageView subscribeSectionImageView,
            TextView thirdBtn,
            TextView thirdCounterTextView,
            TextView thirdCounterXpTextView,
            TextView tvCoinsWithPremium,
            TextView tvNewCharacter,
            TextView tvProgressFirstCounter,
            TextView tvProgressSecondCounter,
            TextView tvProgressSecondCounterSecond,
            TextView tvProgressThirdCounter,
            View viewOverlay) {
        // The layout declares no variables, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Each assignment copies one argument into the field of the same name; leaving one out
        // fails to compile because every field is final.
        this.bgContainer = bgContainer;
        this.checkButtonNewCharacter = checkButtonNewCharacter;
        this.checkboxFirstCounter = checkboxFirstCounter;
        this.checkboxSecondCounter = checkboxSecondCounter;
        this.checkboxThirdCounter = checkboxThirdCounter;
        this.clBottomAwards = clBottomAwards;
        this.closeImageView = closeImageView;
        this.coinsTextView = coinsTextView;
        this.firstBtn = firstBtn;
        this.firstCounterTextView = firstCounterTextView;
        this.firstCounterXpTextView = firstCounterXpTextView;
        this.flSecondCounterSecond = flSecondCounterSecond;
        this.getButton = getButton;
        this.levelCheckedImageView = levelCheckedImageView;
        this.levelTextView = levelTextView;
        this.llNewCharacter = llNewCharacter;
        this.progressBarFirstCounter = progressBarFirstCounter;
        this.progressBarSecondCounter = progressBarSecondCounter;
        this.progressBarSecondCounterSecond = progressBarSecondCounterSecond;
        this.progressBarThirdCounter = progressBarThirdCounter;
        this.secondBtn = secondBtn;
        this.secondCounterTextView = secondCounterTextView;
        this.secondCounterXpTextView = secondCounterXpTextView;
        this.spaceLine = spaceLine;
        this.subscribePremiumTextView = subscribePremiumTextView;
        this.subscribeSectionImageView = subscribeSectionImageView;
        this.thirdBtn = thirdBtn;
        this.thirdCounterTextView = thirdCounterTextView;
        this.thirdCounterXpTextView = thirdCounterXpTextView;
        this.tvCoinsWithPremium = tvCoinsWithPremium;
        this.tvNewCharacter = tvNewCharacter;
        this.tvProgressFirstCounter = tvProgressFirstCounter;
        this.tvProgressSecondCounter = tvProgressSecondCounter;
        this.tvProgressSecondCounterSecond = tvProgressSecondCounterSecond;
        this.tvProgressThirdCounter = tvProgressThirdCounter;
        this.viewOverlay = viewOverlay;
    }
}
