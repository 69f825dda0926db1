/*
 * Wraps the goal-selection layout rooted in a LinearLayout: a back button, a continue button and
 * four cards that share one nested card layout. inflate loads it detached, attaches it on request,
 * and hands the root to bind. bind finds each view in a fixed order; for each card it binds the
 * found view through LayoutGoalCardBinding.bind before moving on. The binding is built only once
 * all six views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentSelectGoalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton continueButton;

    /**
     * Each of the four card fields is a separate LayoutGoalCardBinding over its own card view, so
     * the card's child fields exist once per card.
     */
    @NonNull
    public final LayoutGoalCardBinding plansCard;

    @NonNull
    public final LayoutGoalCardBinding flirtCard;

    @NonNull
    public final LayoutGoalCardBinding romanceCard;

    @NonNull
    public final LayoutGoalCardBinding relaxCard;

    public FragmentSelectGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull AppCompatButton continueButton, @NonNull LayoutGoalCardBinding plansCard, @NonNull LayoutGoalCardBinding flirtCard, @NonNull LayoutGoalCardBinding romanceCard, @NonNull LayoutGoalCardBinding relaxCard) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.plansCard = plansCard;
        this.flirtCard = flirtCard;
        this.romanceCard = romanceCard;
        this.relaxCard = relaxCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent for addView; otherwise parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_select_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectGoalBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // Checked first, so when several views are missing the back button's id is the one
            // reported.
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.continue_button;
            AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.plans_card;
            View plansCardView = ViewBindings.findChildViewById(rootView, id);
            if (plansCardView == null) {
                break missingId;
            }
            // Bound right after its lookup succeeds, so LayoutGoalCardBinding.bind never gets null
            // here; any exception it throws propagates as is instead of through the message below.
            LayoutGoalCardBinding plansCard = LayoutGoalCardBinding.bind(plansCardView);

            id = R.id.flirt_card;
            View flirtCardView = ViewBindings.findChildViewById(rootView, id);
            if (flirtCardView == null) {
                break missingId;
            }
            LayoutGoalCardBinding flirtCard = LayoutGoalCardBinding.bind(flirtCardView);

            id = R.id.romance_card;
            View romanceCardView = ViewBindings.findChildViewById(rootView, id);
            if (romanceCardView == null) {
                break missingId;
            }
            LayoutGoalCardBinding romanceCard = LayoutGoalCardBinding.bind(romanceCardView);

            id = R.id.relax_card;
            View relaxCardView = ViewBindings.findChildViewById(rootView, id);
            if (relaxCardView == null) {
                break missingId;
            }
            LayoutGoalCardBinding relaxCard = LayoutGoalCardBinding.bind(relaxCardView);
            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new FragmentSelectGoalBinding((LinearLayout) rootView, backButton, continueButton, plansCard, flirtCard, romanceCard, relaxCard);
        }
        // Reached only after a break. Example: with every view present except relax_card, id still
        // holds R.id.relax_card, and the message ends in id/relax_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
