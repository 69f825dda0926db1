/*
 * Holds typed references to the views of the dialog_current_task layout, so the dialog code can
 * fill texts, progress bars and checkboxes without lookups of its own. inflate parses the layout
 * and passes the root to bind. bind looks up each id in field order and, only when every lookup
 * succeeds, calls the constructor, which just stores the views. The views form a header part,
 * three numbered groups (first, second, third) of ticket text, checkbox, btn text, progress bar,
 * counter and XP text, and a closing rubies and watch/collect part.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/dialog_current_task.xml.
 */
public final class DialogCurrentTaskBinding implements ViewBinding {
    /**
     * Root returned by getRoot and cast in bind, so the layout's top element has to stay a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView levelTextView;

    @NonNull
    public final ImageView levelCheckedImageView;

    @NonNull
    public final LinearLayout llNewCharacter;

    @NonNull
    public final TextView newCharacterTypeTextView;

    /**
     * One of two nested ConstraintLayout children; it is a separate view from the private root
     * despite sharing its type.
     */
    @NonNull
    public final ConstraintLayout clBottomAwards;

    @NonNull
    public final TextView subscribePremiumTextView;

    @NonNull
    public final ConstraintLayout subscribeSectionPremium;

    /**
     * A public field, not an accessor method, so callers read binding.getButton without
     * parentheses.
     */
    @NonNull
    public final AppCompatButton getButton;

    @NonNull
    public final TextView firstTicketTextView;

    @NonNull
    public final CheckBox checkboxFirstCounter;

    /**
     * Declared as TextView, so the layout element must be a TextView or a subclass of it to pass
     * bind's cast, and callers reach only TextView methods without casting.
     */
    @NonNull
    public final TextView firstBtn;

    @NonNull
    public final ProgressBar firstProgressBar;

    @NonNull
    public final TextView firstCounterTextView;

    @NonNull
    public final TextView firstXpTextView;

    /**
     * The second group repeats the first group's six kinds of view and adds flSecondCounterSecond,
     * secondProgressBarSecond and secondCounterTextViewSecond, giving nine fields against six for
     * the first and third groups.
     */
    @NonNull
    public final TextView secondTicketTextView;

    @NonNull
    public final CheckBox checkboxSecondCounter;

    @NonNull
    public final TextView secondBtn;

    @NonNull
    public final ProgressBar secondProgressBar;

    @NonNull
    public final TextView secondCounterTextView;

    /**
     * The only FrameLayout field; bind requires the view under this id to be a FrameLayout or a
     * subclass of it.
     */
    @NonNull
    public final FrameLayout flSecondCounterSecond;

    @NonNull
    public final ProgressBar secondProgressBarSecond;

    @NonNull
    public final TextView secondCounterTextViewSecond;

    @NonNull
    public final TextView secondXpTextView;

    @NonNull
    public final TextView thirdTicketTextView;

    @NonNull
    public final CheckBox checkboxThirdCounter;

    @NonNull
    public final TextView thirdBtn;

    @NonNull
    public final ProgressBar thirdProgressBar;

    @NonNull
    public final TextView thirdCounterTextView;

    @NonNull
    public final TextView thirdXpTextView;

    /**
     * This and the three fields after it belong to no numbered group and come after the third
     * group in lookup order.
     */
    @NonNull
    public final TextView rubiesTextView;

    @NonNull
    public final TextView watchRvTextView;

    @NonNull
    public final AppCompatButton watchRvButton;

    @NonNull
    public final AppCompatButton collectBonusButton;

    /**
     * Arguments are positional and many share the type TextView, so swapping two of them still
     * compiles but stores views in the wrong fields; this order must match the call in bind.
     */
    public DialogCurrentTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleTextView,
            @NonNull TextView levelTextView,
            @NonNull ImageView levelCheckedImageView,
            @NonNull LinearLayout llNewCharacter,
            @NonNull TextView newCharacterTypeTextView,
            @NonNull ConstraintLayout clBottomAwards,
            @NonNull TextView subscribePremiumTextView,
            @NonNull ConstraintLayout subscribeSectionPremium,
            @NonNull AppCompatButton getButton,
            @NonNull TextView firstTicketTextView,
            @NonNull CheckBox checkboxFirstCounter,
            @NonNull TextView firstBtn,
            @NonNull ProgressBar firstProgressBar,
            @NonNull TextView firstCounterTextView,
            @NonNull TextView firstXpTextView,
            @NonNull TextView secondTicketTextView,
            @NonNull CheckBox checkboxSecondCounter,
            @NonNull TextView secondBtn,
            @NonNull ProgressBar secondProgressBar,
            @NonNull TextView secondCounterTextView,
            @NonNull FrameLayout flSecondCounterSecond,
            @NonNull ProgressBar secondProgressBarSecond,
            @NonNull TextView secondCounterTextViewSecond,
            @NonNull TextView secondXpTextView,
            @NonNull TextView thirdTicketTextView,
            @NonNull CheckBox checkboxThirdCounter,
            @NonNull TextView thirdBtn,
            @NonNull ProgressBar thirdProgressBar,
            @NonNull TextView thirdCounterTextView,
            @NonNull TextView thirdXpTextView,
            @NonNull TextView rubiesTextView,
            @NonNull TextView watchRvTextView,
            @NonNull AppCompatButton watchRvButton,
            @NonNull AppCompatButton collectBonusButton) {
        // Only stores references and changes no view, so creating the binding has no visible
        // effect on the layout.
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.levelTextView = levelTextView;
        this.levelCheckedImageView = levelCheckedImageView;
        this.llNewCharacter = llNewCharacter;
        this.newCharacterTypeTextView = newCharacterTypeTextView;
        this.clBottomAwards = clBottomAwards;
        this.subscribePremiumTextView = subscribePremiumTextView;
        this.subscribeSectionPremium = subscribeSectionPremium;
        this.getButton = getButton;
        this.firstTicketTextView = firstTicketTextView;
        this.checkboxFirstCounter = checkboxFirstCounter;
        this.firstBtn = firstBtn;
        this.firstProgressBar = firstProgressBar;
        this.firstCounterTextView = firstCounterTextView;
        this.firstXpTextView = firstXpTextView;
        this.secondTicketTextView = secondTicketTextView;
        this.checkboxSecondCounter = checkboxSecondCounter;
        this.secondBtn = secondBtn;
        this.secondProgressBar = secondProgressBar;
        this.secondCounterTextView = secondCounterTextView;
        this.flSecondCounterSecond = flSecondCounterSecond;
        this.secondProgressBarSecond = secondProgressBarSecond;
        this.secondCounterTextViewSecond = secondCounterTextViewSecond;
        this.secondXpTextView = secondXpTextView;
        this.thirdTicketTextView = thirdTicketTextView;
        this.checkboxThirdCounter = checkboxThirdCounter;
        this.thirdBtn = thirdBtn;
        this.thirdProgressBar = thirdProgressBar;
        this.thirdCounterTextView = thirdCounterTextView;
        this.thirdXpTextView = thirdXpTextView;
        this.rubiesTextView = rubiesTextView;
        this.watchRvTextView = watchRvTextView;
        this.watchRvButton = watchRvButton;
        this.collectBonusButton = collectBonusButton;
    }

    /**
     * Returns the same ConstraintLayout on every call, which is the view to hand to setContentView
     * or a dialog.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    @NonNull
    public static DialogCurrentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCurrentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because attaching is done by
        // addView below; parent only supplies layout params here and must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_current_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs whether or not the root was attached, so a missing view can still throw after
        // addView has already put the root into parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static DialogCurrentTaskBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the view that was not found.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw; the block is
        // never left by falling through its end.
        missingId: {
            // Lookups run top to bottom in field order, so when several views are missing only the
            // first is reported; if both titleTextView and rubiesTextView are absent, the message
            // names titleTextView.
            id = R.id.titleTextView;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id; the cast to TextView happens at this assignment, so a view of another
            // type under this id throws ClassCastException before the null check.
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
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

            id = R.id.llNewCharacter;
            LinearLayout llNewCharacter = ViewBindings.findChildViewById(rootView, id);
            if (llNewCharacter == null) {
                break missingId;
            }

            id = R.id.newCharacterTypeTextView;
            TextView newCharacterTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (newCharacterTypeTextView == null) {
                break missingId;
            }

            id = R.id.clBottomAwards;
            ConstraintLayout clBottomAwards = ViewBindings.findChildViewById(rootView, id);
            if (clBottomAwards == null) {
                break missingId;
            }

            id = R.id.subscribePremiumTextView;
            TextView subscribePremiumTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscribePremiumTextView == null) {
                break missingId;
            }

            id = R.id.subscribeSectionPremium;
            ConstraintLayout subscribeSectionPremium = ViewBindings.findChildViewById(rootView, id);
            if (subscribeSectionPremium == null) {
                break missingId;
            }

            id = R.id.getButton;
            AppCompatButton getButton = ViewBindings.findChildViewById(rootView, id);
            if (getButton == null) {
                break missingId;
            }

            // The first numbered group starts here, right after getButton closes the header part.
            id = R.id.firstTicketTextView;
            TextView firstTicketTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTicketTextView == null) {
                break missingId;
            }

            id = R.id.checkboxFirstCounter;
            // The cast to CheckBox means any other compound button type under this id fails here.
            CheckBox checkboxFirstCounter = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFirstCounter == null) {
                break missingId;
            }

            id = R.id.firstBtn;
            TextView firstBtn = ViewBindings.findChildViewById(rootView, id);
            if (firstBtn == null) {
                break missingId;
            }

            id = R.id.firstProgressBar;
            ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (firstProgressBar == null) {
                break missingId;
            }

            id = R.id.firstCounterTextView;
            TextView firstCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstCounterTextView == null) {
                break missingId;
            }

            id = R.id.firstXpTextView;
            TextView firstXpTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstXpTextView == null) {
                break missingId;
            }

            id = R.id.secondTicketTextView;
            TextView secondTicketTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTicketTextView == null) {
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

            id = R.id.secondProgressBar;
            ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (secondProgressBar == null) {
                break missingId;
            }

            id = R.id.secondCounterTextView;
            TextView secondCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondCounterTextView == null) {
                break missingId;
            }

            // The second group's extra views start here; leaving any of them out of the layout
            // makes bind throw, even though the first and third groups have no counterpart.
            id = R.id.flSecondCounterSecond;
            FrameLayout flSecondCounterSecond = ViewBindings.findChildViewById(rootView, id);
            if (flSecondCounterSecond == null) {
                break missingId;
            }

            id = R.id.secondProgressBarSecond;
            ProgressBar secondProgressBarSecond = ViewBindings.findChildViewById(rootView, id);
            if (secondProgressBarSecond == null) {
                break missingId;
            }

            id = R.id.secondCounterTextViewSecond;
            TextView secondCounterTextViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (secondCounterTextViewSecond == null) {
                break missingId;
            }

            id = R.id.secondXpTextView;
            TextView secondXpTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondXpTextView == null) {
                break missingId;
            }

            id = R.id.thirdTicketTextView;
            TextView thirdTicketTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTicketTextView == null) {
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

            id = R.id.thirdProgressBar;
            ProgressBar thirdProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (thirdProgressBar == null) {
                break missingId;
            }

            id = R.id.thirdCounterTextView;
            TextView thirdCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdCounterTextView == null) {
                break missingId;
            }

            id = R.id.thirdXpTextView;
            TextView thirdXpTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdXpTextView == null) {
                break missingId;
            }

            id = R.id.rubiesTextView;
            TextView rubiesTextView = ViewBindings.findChildViewById(rootView, id);
            if (rubiesTextView == null) {
                break missingId;
            }

            id = R.id.watchRvTextView;
            TextView watchRvTextView = ViewBindings.findChildViewById(rootView, id);
            if (watchRvTextView == null) {
                break missingId;
            }

            id = R.id.watchRvButton;
            AppCompatButton watchRvButton = ViewBindings.findChildViewById(rootView, id);
            if (watchRvButton == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 34 ids were found.
            id = R.id.collectBonusButton;
            AppCompatButton collectBonusButton = ViewBindings.findChildViewById(rootView, id);
            if (collectBonusButton == null) {
                break missingId;
            }

            // Lists the views in the constructor's parameter order; the root is cast here, so a
            // top element that is not a ConstraintLayout throws ClassCastException only after
            // every lookup has passed.
            return new DialogCurrentTaskBinding((ConstraintLayout) rootView,
                    titleTextView,
                    levelTextView,
                    levelCheckedImageView,
                    llNewCharacter,
                    newCharacterTypeTextView,
                    clBottomAwards,
                    subscribePremiumTextView,
                    subscribeSectionPremium,
                    getButton,
                    firstTicketTextView,
                    checkboxFirstCounter,
                    firstBtn,
                    firstProgressBar,
                    firstCounterTextView,
                    firstXpTextView,
                    secondTicketTextView,
                    checkboxSecondCounter,
                    secondBtn,
                    secondProgressBar,
                    secondCounterTextView,
                    flSecondCounterSecond,
                    secondProgressBarSecond,
                    secondCounterTextViewSecond,
                    secondXpTextView,
                    thirdTicketTextView,
                    checkboxThirdCounter,
                    thirdBtn,
                    thirdProgressBar,
                    thirdCounterTextView,
                    thirdXpTextView,
                    rubiesTextView,
                    watchRvTextView,
                    watchRvButton,
                    collectBonusButton);
        }
        // Turns the numeric id into its resource name, e.g. one ending in id/firstXpTextView when
        // that view was the first missing one, so the message is readable.
        String missingName = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of bind or inflate get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
