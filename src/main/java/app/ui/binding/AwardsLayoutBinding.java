/*
 * Holds typed references to the awards layout's views, set once in the constructor and never
 * changed. The fields form a header (level text and check image, close button, subscribe
 * sections), three counters and a bottom awards block with coins and new-character rows. Each
 * counter pairs a CheckBox, a tap TextView, a ProgressBar with a progress TextView, and an XP
 * TextView; the second counter alone has an extra frame, bar and text. Passing 0 to
 * ViewDataBinding means no observable fields are watched.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AwardsLayoutBinding extends ViewDataBinding {
    /**
     * AwardsBinding fills this from bgContainer at slot 9, cast to ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bgContainer;
    @NonNull
    public final TextView checkButtonNewCharacter;
    /**
     * There is one CheckBox per counter, from checkboxFirstCounter, checkboxSecondCounter and
     * checkboxThirdCounter at slots 15, 22 and 32.
     */
    @NonNull
    public final CheckBox checkboxFirstCounter;
    @NonNull
    public final CheckBox checkboxSecondCounter;
    @NonNull
    public final CheckBox checkboxThirdCounter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomAwards;
    /**
     * Typed as ImageView because AwardsBinding casts close_button (slot 8) to that type.
     */
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView coinsText;
    /**
     * Typed as TextView although it comes from firstBtn (slot 16). secondButton and thirdButton
     * follow the same pattern from secondBtn and thirdBtn.
     */
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView firstCounterText;
    @NonNull
    public final TextView firstCounterXp;
    /**
     * Comes from flSecondCounterSecond (slot 26). Together with progressBarSecondCounterSecond and
     * secondProgressSecondText, it gives the second counter a second progress row that the other
     * counters lack.
     */
    @NonNull
    public final FrameLayout secondCounterSecondFrame;
    /**
     * The only AppCompatButton here, from get_button at slot 4.
     */
    @NonNull
    public final AppCompatButton getButton;
    @NonNull
    public final ImageView levelCheckedImage;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout newCharacterLayout;
    @NonNull
    public final ProgressBar progressBarFirstCounter;
    @NonNull
    public final ProgressBar progressBarSecondCounter;
    @NonNull
    public final ProgressBar progressBarSecondCounterSecond;
    @NonNull
    public final ProgressBar progressBarThirdCounter;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final TextView secondCounterText;
    @NonNull
    public final TextView secondCounterXp;
    @NonNull
    public final View spaceLine;
    @NonNull
    public final TextView subscribePremiumText;
    /**
     * Comes from subscribe_section_premium (slot 5), a section id that AwardsBinding casts to
     * ImageView.
     */
    @NonNull
    public final ImageView subscribeSectionPremiumImage;
    @NonNull
    public final TextView thirdButton;
    @NonNull
    public final TextView thirdCounterText;
    @NonNull
    public final TextView thirdCounterXp;
    /**
     * From tvCoinsWithPremium at slot 43; coinsText is the separate coins_text_view at slot 42.
     */
    @NonNull
    public final TextView coinsWithPremiumText;
    @NonNull
    public final TextView newCharacterText;
    /**
     * The four progress texts match the four progress bars: tvProgressFirstCounter,
     * tvProgressSecondCounter, tvProgressSecondCounterSecond and tvProgressThirdCounter, at slots
     * 18, 25, 28 and 35.
     */
    @NonNull
    public final TextView firstProgressText;
    @NonNull
    public final TextView secondProgressText;
    @NonNull
    public final TextView secondProgressSecondText;
    @NonNull
    public final TextView thirdProgressText;
    @NonNull
    public final View viewDashedSeparator;
    /**
     * Parameters are positional and many share the TextView type, so swapping two of them still
     * compiles but binds the wrong views. Keep this order in step with the argument list in
     * AwardsBinding.
     */
    public AwardsLayoutBinding(Object _bindingComponent, View _root,
                                  androidx.constraintlayout.widget.ConstraintLayout bgContainer,
                                  TextView checkButtonNewCharacter,
                                  CheckBox checkboxFirstCounter,
                                  CheckBox checkboxSecondCounter,
                                  CheckBox checkboxThirdCounter,
                                  ConstraintLayout clBottomAwards,
                                  ImageView closeButton,
                                  TextView coinsText,
                                  TextView firstButton,
                                  TextView firstCounterText,
                                  TextView firstCounterXp,
                                  FrameLayout secondCounterSecondFrame,
                                  AppCompatButton getButton,
                                  ImageView levelCheckedImage,
                                  TextView levelText,
                                  LinearLayout newCharacterLayout,
                                  ProgressBar progressBarFirstCounter,
                                  ProgressBar progressBarSecondCounter,
                                  ProgressBar progressBarSecondCounterSecond,
                                  ProgressBar progressBarThirdCounter,
                                  TextView secondButton,
                                  TextView secondCounterText,
                                  TextView secondCounterXp,
                                  View spaceLine,
                                  TextView subscribePremiumText,
                                  ImageView subscribeSectionPremiumImage,
                                  TextView thirdButton,
                                  TextView thirdCounterText,
                                  TextView thirdCounterXp, TextView coinsWithPremiumText,
                                  TextView newCharacterText, TextView firstProgressText,
                                  TextView secondProgressText,
                                  TextView secondProgressSecondText,
                                  TextView thirdProgressText,
                                  View viewDashedSeparator

    ) {
        // Declares zero local observable fields, matching the subclass's onFieldChange, which
        // returns false.
        super(_bindingComponent, _root, 0);
        this.bgContainer = bgContainer;
        this.checkButtonNewCharacter = checkButtonNewCharacter;
        this.checkboxFirstCounter = checkboxFirstCounter;
        this.checkboxSecondCounter = checkboxSecondCounter;
        this.checkboxThirdCounter = checkboxThirdCounter;
        this.clBottomAwards = clBottomAwards;
        this.closeButton = closeButton;
        this.coinsText = coinsText;
        this.firstButton = firstButton;
        this.firstCounterText = firstCounterText;
        this.firstCounterXp = firstCounterXp;
        this.secondCounterSecondFrame = secondCounterSecondFrame;
        this.getButton = getButton;
        this.levelCheckedImage = levelCheckedImage;
        this.levelText = levelText;
        this.newCharacterLayout = newCharacterLayout;
        this.progressBarFirstCounter = progressBarFirstCounter;
        this.progressBarSecondCounter = progressBarSecondCounter;
        this.progressBarSecondCounterSecond = progressBarSecondCounterSecond;
        this.progressBarThirdCounter = progressBarThirdCounter;
        this.secondButton = secondButton;
        this.secondCounterText = secondCounterText;
        this.secondCounterXp = secondCounterXp;
        this.spaceLine = spaceLine;
        this.subscribePremiumText = subscribePremiumText;
        this.subscribeSectionPremiumImage = subscribeSectionPremiumImage;
        this.thirdButton = thirdButton;
        this.thirdCounterText = thirdCounterText;
        this.thirdCounterXp = thirdCounterXp;
        this.coinsWithPremiumText = coinsWithPremiumText;
        this.newCharacterText = newCharacterText;
        this.firstProgressText = firstProgressText;
        this.secondProgressText = secondProgressText;
        this.secondProgressSecondText = secondProgressSecondText;
        this.thirdProgressText = thirdProgressText;
        this.viewDashedSeparator = viewDashedSeparator;
    }
}
