/*
 * Binds the item_level layout: a ConstraintLayout root holding a level header with status images,
 * a completed marker, three counter groups of text, progress and checkbox views (the second with
 * an extra progress pair), a check button, a new-character strip and a bottom awards block with
 * two coin texts. Both inflate overloads end in bind, which looks up 39 child ids in field order
 * and returns a binding only when every one is found. The constructor stores the views as final
 * public fields, and nothing in the class changes them afterwards.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

/**
 * Every field is final and assigned once in the constructor, so a view swapped out of the tree
 * later is not reflected here.
 */
public final class ItemLevelBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot; both give the ConstraintLayout that bind was called
     * with.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id under the root, so it is a separate view from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout bgContainer;

    @NonNull
    public final TextView levelTextView;

    @NonNull
    public final ImageView levelCheckedImageView;

    @NonNull
    public final ImageView levelCloseHeartImageView;

    @NonNull
    public final ImageView blurredImageView;

    /**
     * Filled from R.id.finalLevelView, whose name differs from this field; keep the field and that
     * lookup in bind in step when renaming either.
     */
    @NonNull
    public final ImageView ivReachedFinal;

    @NonNull
    public final View viewCompleted;

    @NonNull
    public final TextView tvCompleted;

    /**
     * The first counter group runs from here through firstBtn; the second and third groups repeat
     * the same kinds of view, and only the second adds a FrameLayout with its own progress pair.
     */
    @NonNull
    public final LinearLayout firstCounterContainer;

    @NonNull
    public final TextView firstCounterTextView;

    /**
     * Filled from R.id.first_counter_xp_text_view; xpText2 and xpText3 follow the same pattern
     * with second_ and third_ ids.
     */
    @NonNull
    public final TextView xpText1;

    @NonNull
    public final ProgressBar progressBarFirstCounter;

    @NonNull
    public final TextView tvProgressFirstCounter;

    @NonNull
    public final CheckBox checkboxFirstCounter;

    /**
     * Typed TextView, so code using it gets only TextView methods without a cast.
     */
    @NonNull
    public final TextView firstBtn;

    @NonNull
    public final LinearLayout secondCounterContainer;

    @NonNull
    public final TextView secondCounterTextView;

    @NonNull
    public final TextView xpText2;

    @NonNull
    public final ProgressBar progressBarSecondCounter;

    @NonNull
    public final TextView tvProgressSecondCounter;

    /**
     * This FrameLayout and the two fields after it exist only in the second group, so code
     * treating the three groups alike must handle them separately.
     */
    @NonNull
    public final FrameLayout flSecondCounterSecond;

    @NonNull
    public final ProgressBar progressBarSecondCounterSecond;

    @NonNull
    public final TextView tvProgressSecondCounterSecond;

    @NonNull
    public final CheckBox checkboxSecondCounter;

    @NonNull
    public final TextView secondBtn;

    @NonNull
    public final LinearLayout thirdCounterContainer;

    @NonNull
    public final TextView thirdCounterTextView;

    @NonNull
    public final TextView xpText3;

    @NonNull
    public final ProgressBar progressBarThirdCounter;

    @NonNull
    public final TextView tvProgressThirdCounter;

    @NonNull
    public final CheckBox checkboxThirdCounter;

    @NonNull
    public final TextView thirdBtn;

    /**
     * Typed Button, unlike firstBtn, secondBtn and thirdBtn, which are TextView fields.
     */
    @NonNull
    public final Button checkButton;

    @NonNull
    public final LinearLayout llNewCharacter;

    @NonNull
    public final TextView tvNewCharacter;

    @NonNull
    public final Button checkButtonNewCharacter;

    @NonNull
    public final ConstraintLayout clBottomAwards;

    @NonNull
    public final TextView coinsTextView;

    @NonNull
    public final TextView tvCoinsWithPremium;

    /**
     * Forty positional parameters, many of type TextView, so swapping two of them still compiles;
     * bind passes them in declaration order.
     */
    public ItemLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgContainer, @NonNull TextView levelTextView, @NonNull ImageView levelCheckedImageView, @NonNull ImageView levelCloseHeartImageView, @NonNull ImageView blurredImageView, @NonNull ImageView ivReachedFinal, @NonNull View viewCompleted, @NonNull TextView tvCompleted, @NonNull LinearLayout firstCounterContainer, @NonNull TextView firstCounterTextView, @NonNull TextView xpText1, @NonNull ProgressBar progressBarFirstCounter, @NonNull TextView tvProgressFirstCounter, @NonNull CheckBox checkboxFirstCounter, @NonNull TextView firstBtn, @NonNull LinearLayout secondCounterContainer, @NonNull TextView secondCounterTextView, @NonNull TextView xpText2, @NonNull ProgressBar progressBarSecondCounter, @NonNull TextView tvProgressSecondCounter, @NonNull FrameLayout flSecondCounterSecond, @NonNull ProgressBar progressBarSecondCounterSecond, @NonNull TextView tvProgressSecondCounterSecond, @NonNull CheckBox checkboxSecondCounter, @NonNull TextView secondBtn, @NonNull LinearLayout thirdCounterContainer, @NonNull TextView thirdCounterTextView, @NonNull TextView xpText3, @NonNull ProgressBar progressBarThirdCounter, @NonNull TextView tvProgressThirdCounter, @NonNull CheckBox checkboxThirdCounter, @NonNull TextView thirdBtn, @NonNull Button checkButton, @NonNull LinearLayout llNewCharacter, @NonNull TextView tvNewCharacter, @NonNull Button checkButtonNewCharacter, @NonNull ConstraintLayout clBottomAwards, @NonNull TextView coinsTextView, @NonNull TextView tvCoinsWithPremium) {
        this.rootView = rootView;
        this.bgContainer = bgContainer;
        this.levelTextView = levelTextView;
        this.levelCheckedImageView = levelCheckedImageView;
        this.levelCloseHeartImageView = levelCloseHeartImageView;
        this.blurredImageView = blurredImageView;
        this.ivReachedFinal = ivReachedFinal;
        this.viewCompleted = viewCompleted;
        this.tvCompleted = tvCompleted;
        this.firstCounterContainer = firstCounterContainer;
        this.firstCounterTextView = firstCounterTextView;
        this.xpText1 = xpText1;
        this.progressBarFirstCounter = progressBarFirstCounter;
        this.tvProgressFirstCounter = tvProgressFirstCounter;
        this.checkboxFirstCounter = checkboxFirstCounter;
        this.firstBtn = firstBtn;
        this.secondCounterContainer = secondCounterContainer;
        this.secondCounterTextView = secondCounterTextView;
        this.xpText2 = xpText2;
        this.progressBarSecondCounter = progressBarSecondCounter;
        this.tvProgressSecondCounter = tvProgressSecondCounter;
        this.flSecondCounterSecond = flSecondCounterSecond;
        this.progressBarSecondCounterSecond = progressBarSecondCounterSecond;
        this.tvProgressSecondCounterSecond = tvProgressSecondCounterSecond;
        this.checkboxSecondCounter = checkboxSecondCounter;
        this.secondBtn = secondBtn;
        this.thirdCounterContainer = thirdCounterContainer;
        this.thirdCounterTextView = thirdCounterTextView;
        this.xpText3 = xpText3;
        this.progressBarThirdCounter = progressBarThirdCounter;
        this.tvProgressThirdCounter = tvProgressThirdCounter;
        this.checkboxThirdCounter = checkboxThirdCounter;
        this.thirdBtn = thirdBtn;
        this.checkButton = checkButton;
        this.llNewCharacter = llNewCharacter;
        this.tvNewCharacter = tvNewCharacter;
        this.checkButtonNewCharacter = checkButtonNewCharacter;
        this.clBottomAwards = clBottomAwards;
        this.coinsTextView = coinsTextView;
        this.tvCoinsWithPremium = tvCoinsWithPremium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored field without any lookup, so repeated calls give the same instance.
        return rootView;
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; attach it through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind sees the tree before it joins the parent; the flag is applied
        // by addView below and needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the ConstraintLayout root of this layout with all 39 ids beneath it;
     * lookups stop at the first absent id.
     */
    @NonNull
    public static ItemLevelBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.bgContainer;
            // bgContainer is tried first, so a root from some other layout reports bgContainer
            // even when most other ids are absent too.
            ConstraintLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
            if (bgContainer == null) {
                break missingId;
            }

            id = R.id.levelTextView;
            TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
            if (levelTextView == null) {
                break missingId;
            }

            id = R.id.levelCheckedImageView;
            ImageView levelCheckedImageView = ViewBindings.findChildViewById(rootView, id);
            if (levelCheckedImageView == null) {
                break missingId;
            }

            id = R.id.levelCloseHeartImageView;
            ImageView levelCloseHeartImageView = ViewBindings.findChildViewById(rootView, id);
            if (levelCloseHeartImageView == null) {
                break missingId;
            }

            id = R.id.blurredImageView;
            ImageView blurredImageView = ViewBindings.findChildViewById(rootView, id);
            if (blurredImageView == null) {
                break missingId;
            }

            id = R.id.finalLevelView;
            // The id here is finalLevelView, so when this view is absent the message names
            // finalLevelView, not ivReachedFinal.
            ImageView ivReachedFinal = ViewBindings.findChildViewById(rootView, id);
            if (ivReachedFinal == null) {
                break missingId;
            }

            id = R.id.viewCompleted;
            // Declared as plain View, so any view type at this id is accepted and no
            // ClassCastException can arise here.
            View viewCompleted = ViewBindings.findChildViewById(rootView, id);
            if (viewCompleted == null) {
                break missingId;
            }

            id = R.id.tvCompleted;
            TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleted == null) {
                break missingId;
            }

            id = R.id.firstCounterContainer;
            // Each counter group starts with its LinearLayout container, so a layout lacking a
            // whole group fails at that container's id first.
            LinearLayout firstCounterContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstCounterContainer == null) {
                break missingId;
            }

            id = R.id.firstCounterTextView;
            TextView firstCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstCounterTextView == null) {
                break missingId;
            }

            id = R.id.first_counter_xp_text_view;
            // An absent view here is reported by its resource name first_counter_xp_text_view, not
            // as xpText1.
            TextView xpText1 = ViewBindings.findChildViewById(rootView, id);
            if (xpText1 == null) {
                break missingId;
            }

            id = R.id.progressBarFirstCounter;
            // ProgressBar lookups accept any ProgressBar subclass; a SeekBar, for example, would
            // bind.
            ProgressBar progressBarFirstCounter = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFirstCounter == null) {
                break missingId;
            }

            id = R.id.tvProgressFirstCounter;
            TextView tvProgressFirstCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressFirstCounter == null) {
                break missingId;
            }

            id = R.id.checkboxFirstCounter;
            // The view at this id must be a CheckBox or subclass; any other type throws
            // ClassCastException on assignment rather than taking the missing-view path.
            CheckBox checkboxFirstCounter = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFirstCounter == null) {
                break missingId;
            }

            id = R.id.firstBtn;
            // Declared as TextView, so a Button or any other TextView subclass at this id binds
            // without error.
            TextView firstBtn = ViewBindings.findChildViewById(rootView, id);
            if (firstBtn == null) {
                break missingId;
            }

            id = R.id.secondCounterContainer;
            LinearLayout secondCounterContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondCounterContainer == null) {
                break missingId;
            }

            id = R.id.secondCounterTextView;
            TextView secondCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondCounterTextView == null) {
                break missingId;
            }

            id = R.id.second_counter_xp_text_view;
            TextView xpText2 = ViewBindings.findChildViewById(rootView, id);
            if (xpText2 == null) {
                break missingId;
            }

            id = R.id.progressBarSecondCounter;
            ProgressBar progressBarSecondCounter = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSecondCounter == null) {
                break missingId;
            }

            id = R.id.tvProgressSecondCounter;
            TextView tvProgressSecondCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressSecondCounter == null) {
                break missingId;
            }

            id = R.id.flSecondCounterSecond;
            // If the layout drops the extra second-group frame, bind fails here and no binding is
            // built, even though the other groups are intact.
            FrameLayout flSecondCounterSecond = ViewBindings.findChildViewById(rootView, id);
            if (flSecondCounterSecond == null) {
                break missingId;
            }

            id = R.id.progressBarSecondCounterSecond;
            ProgressBar progressBarSecondCounterSecond = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSecondCounterSecond == null) {
                break missingId;
            }

            id = R.id.tvProgressSecondCounterSecond;
            TextView tvProgressSecondCounterSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressSecondCounterSecond == null) {
                break missingId;
            }

            id = R.id.checkboxSecondCounter;
            CheckBox checkboxSecondCounter = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSecondCounter == null) {
                break missingId;
            }

            id = R.id.secondBtn;
            TextView secondBtn = ViewBindings.findChildViewById(rootView, id);
            if (secondBtn == null) {
                break missingId;
            }

            id = R.id.thirdCounterContainer;
            LinearLayout thirdCounterContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdCounterContainer == null) {
                break missingId;
            }

            id = R.id.thirdCounterTextView;
            TextView thirdCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdCounterTextView == null) {
                break missingId;
            }

            id = R.id.third_counter_xp_text_view;
            TextView xpText3 = ViewBindings.findChildViewById(rootView, id);
            if (xpText3 == null) {
                break missingId;
            }

            id = R.id.progressBarThirdCounter;
            ProgressBar progressBarThirdCounter = ViewBindings.findChildViewById(rootView, id);
            if (progressBarThirdCounter == null) {
                break missingId;
            }

            id = R.id.tvProgressThirdCounter;
            TextView tvProgressThirdCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressThirdCounter == null) {
                break missingId;
            }

            id = R.id.checkboxThirdCounter;
            CheckBox checkboxThirdCounter = ViewBindings.findChildViewById(rootView, id);
            if (checkboxThirdCounter == null) {
                break missingId;
            }

            id = R.id.thirdBtn;
            TextView thirdBtn = ViewBindings.findChildViewById(rootView, id);
            if (thirdBtn == null) {
                break missingId;
            }

            id = R.id.checkButton;
            // Must be a Button or subclass: unlike the TextView lookups for the counter actions, a
            // plain TextView at this id throws ClassCastException.
            Button checkButton = ViewBindings.findChildViewById(rootView, id);
            if (checkButton == null) {
                break missingId;
            }

            id = R.id.llNewCharacter;
            // The new-character strip is required like every other view; bind offers no optional
            // fields, so a layout without it cannot be bound.
            LinearLayout llNewCharacter = ViewBindings.findChildViewById(rootView, id);
            if (llNewCharacter == null) {
                break missingId;
            }

            id = R.id.tvNewCharacter;
            TextView tvNewCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvNewCharacter == null) {
                break missingId;
            }

            id = R.id.checkButtonNewCharacter;
            // Must be a Button like checkButton; the two are distinct ids, so each needs its own
            // view in the layout.
            Button checkButtonNewCharacter = ViewBindings.findChildViewById(rootView, id);
            if (checkButtonNewCharacter == null) {
                break missingId;
            }

            id = R.id.clBottomAwards;
            // clBottomAwards and the two coin texts are each found by id under the root, so the
            // coin texts need not be children of clBottomAwards for bind to succeed.
            ConstraintLayout clBottomAwards = ViewBindings.findChildViewById(rootView, id);
            if (clBottomAwards == null) {
                break missingId;
            }

            id = R.id.coinsTextView;
            TextView coinsTextView = ViewBindings.findChildViewById(rootView, id);
            if (coinsTextView == null) {
                break missingId;
            }

            id = R.id.tvCoinsWithPremium;
            // Last lookup: reaching the return below means all 39 views were found.
            TextView tvCoinsWithPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsWithPremium == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout; the arguments follow the constructor's
            // parameter order exactly.
            return new ItemLevelBinding((ConstraintLayout) rootView, bgContainer, levelTextView, levelCheckedImageView, levelCloseHeartImageView, blurredImageView, ivReachedFinal, viewCompleted, tvCompleted, firstCounterContainer, firstCounterTextView, xpText1, progressBarFirstCounter, tvProgressFirstCounter, checkboxFirstCounter, firstBtn, secondCounterContainer, secondCounterTextView, xpText2, progressBarSecondCounter, tvProgressSecondCounter, flSecondCounterSecond, progressBarSecondCounterSecond, tvProgressSecondCounterSecond, checkboxSecondCounter, secondBtn, thirdCounterContainer, thirdCounterTextView, xpText3, progressBarThirdCounter, tvProgressThirdCounter, checkboxThirdCounter, thirdBtn, checkButton, llNewCharacter, tvNewCharacter, checkButtonNewCharacter, clBottomAwards, coinsTextView, tvCoinsWithPremium);
        }
        // id holds the failed lookup; with only tvCoinsWithPremium absent the message ends in
        // id/tvCoinsWithPremium.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
