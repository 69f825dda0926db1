/*
 * Click handler that, by kind, pops or navigates up the back stack from a fragment, runs an
 * optional callback, calls navigateBack on an onboarding screen, dismisses a dialog, or toggles
 * option 0 on an onboarding screen. Kinds 2 and 3 have no branch of their own and so expect a
 * RelationshipFragment target.
 */
package app.chat.coroutines;

import android.app.AlertDialog;
import android.view.View;

import app.support.AppUtilsKtKt;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day.AskEveryDayFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment;

import kotlin.jvm.functions.Function0;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order target, then kind, as in NavClickListener.
     */
    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 and 4 to 7 falls to the default branch, which expects a
        // RelationshipFragment.
        switch (kind) {
            case 0:
                // popBackStack removes the chat destination, whereas the default branch uses
                // navigateUp.
                AppUtilsKtKt.findNavController((ChatFragment) target).popBackStack();
                return;
            case 1: {
                Function0<?> callback = (Function0<?>) target;
                // A null callback leaves the click with no effect.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 4:
                ((AskEveryDayFragment) target).navigateBack();
                return;
            case 5:
                ((MostAttractiveToYouFragment) target).toggleOption(0);
                return;
            case 6:
                ((AlertDialog) target).dismiss();
                return;
            case 7:
                ((FenbeVelFragment) target).toggleOption(0);
                return;
            default:
                AppUtilsKtKt.findNavController((RelationshipFragment) target).navigateUp();
                return;
        }
    }
}
