/*
 * Binds the fantasize-at-night screen layout: a back button, a continue button and four option
 * rows, each option view being wrapped in its own SelectGoalBinding. The inflate overloads end in
 * bind, which finds the views in a fixed order and builds the binding only when all of them exist.
 * For each option, the container view is found here first and then handed to
 * SelectGoalBinding.bind, so a missing container is reported with this layout's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_fantasize_at_night.xml.
 */
public final class FragmentFantasizeAtNightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final AppCompatButton btnContinue;

    /**
     * The option fields are declared, and passed to the constructor, in alphabetical order: first,
     * fourth, second, third, rather than in numeric order.
     */
    @NonNull
    public final SelectGoalBinding firstOption;

    @NonNull
    public final SelectGoalBinding fourthOption;

    @NonNull
    public final SelectGoalBinding secondOption;

    @NonNull
    public final SelectGoalBinding thirdOption;

    /**
     * Callers building this by hand must pass the options in that same first, fourth, second,
     * third order; all four share one type, so a mix-up still compiles.
     */
    public FragmentFantasizeAtNightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull AppCompatButton btnContinue,
            @NonNull SelectGoalBinding firstOption,
            @NonNull SelectGoalBinding fourthOption,
            @NonNull SelectGoalBinding secondOption,
            @NonNull SelectGoalBinding thirdOption) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.firstOption = firstOption;
        this.fourthOption = fourthOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFantasizeAtNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFantasizeAtNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only gives layout params, and addView below attaches
        // the root once when requested.
        View root = inflater.inflate(R.layout.fragment_fantasize_at_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentFantasizeAtNightBinding bind(@NonNull View rootView) {
        // id holds the id being tried, so that after a break the exception below names the missing
        // view.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // btnContinue is looked up under
            // R.id.fragment_select_character_interests_subtitleText, so that is the id the layout
            // must give the view bound to btnContinue, and the name reported if it is absent.
            id = R.id.fragment_select_character_interests_subtitleText;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.firstOptionView;
            View firstOptionView = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionView == null) {
                break missingId;
            }
            // Runs only after the container is found; a failure raised inside
            // SelectGoalBinding.bind comes from that class, not from this method's missing-id
            // path.
            SelectGoalBinding firstOption = SelectGoalBinding.bind(firstOptionView);

            id = R.id.fourthOptionView;
            View fourthOptionView = ViewBindings.findChildViewById(rootView, id);
            if (fourthOptionView == null) {
                break missingId;
            }
            SelectGoalBinding fourthOption = SelectGoalBinding.bind(fourthOptionView);

            id = R.id.secondOptionView;
            View secondOptionView = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionView == null) {
                break missingId;
            }
            SelectGoalBinding secondOption = SelectGoalBinding.bind(secondOptionView);

            id = R.id.thirdOptionView;
            View thirdOptionView = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionView == null) {
                break missingId;
            }
            SelectGoalBinding thirdOption = SelectGoalBinding.bind(thirdOptionView);

            // The root is cast, not looked up; a root of another type throws ClassCastException.
            return new FragmentFantasizeAtNightBinding((ConstraintLayout) rootView,
                    btnBack,
                    btnContinue,
                    firstOption,
                    fourthOption,
                    secondOption,
                    thirdOption);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
