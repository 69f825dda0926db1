/*
 * Click handler whose kind selects one of ten actions on the object in target. The branches cover
 * a dispatch callback, navigation from the create-character screen, an atomic UI state update,
 * helper calls, a date picker's listener loop and dismiss, onboarding toggles and navigation, and
 * a ticket claim on the current tasks dialog. Only kind 0 checks target for null; the other
 * branches cast target directly, so a wrong type throws ClassCastException.
 */
package app.chat.coroutines;

import android.os.Bundle;
import android.view.View;

import com.applovin.impl.e1_2;
import com.google.android.material.datepicker.s_2;
import com.google.android.material.datepicker.t_2;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.domain.models.TicketType;
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal.SelectGoalFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment;

import app.lambdas2.DispatchProvider;
import app.support.AppUtilsKt;
import app.ui.listeners.StateHolder;
import app.ui.listeners.UiState;
import app.ui.listeners.ViewModelHolder;

import java.util.Iterator;

public final class NavClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // A null provider makes the click do nothing.
                DispatchProvider provider = (DispatchProvider) this.target;
                if (provider != null) {
                    provider.invoke();
                }
                return;
            }
            case 1: {
                CreateCharacterFragment fragment = (CreateCharacterFragment) this.target;
                androidx.navigation.NavController controller = AppUtilsKt.findNavController(fragment);
                // A null bundle opens the interests screen with no arguments.
                controller.navigate(R.id.selectCharacterInterestsFragment, (Bundle) null);
                return;
            }
            case 2: {
                // The view model is fetched from the holder on every click rather than cached, so
                // the holder's current one is updated.
                ViewModelHolder holder = (ViewModelHolder) this.target;
                StateHolder state = holder.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow flow = state.stateFlow;
                // Retries until the state update is applied atomically
                while (true) {
                    // The copy is built from the value just read. If another writer changes the
                    // flow before compareAndSet runs, it returns false and the loop rebuilds the copy from the
                    // newer state, so no concurrent update is lost.
                    Object current = flow.getValue();
                    UiState previous = (UiState) current;
                    UiState updated = UiState.copy(previous, true, true, true, false, true, false, false);
                    if (flow.compareAndSet(current, updated)) {
                        return;
                    }
                }
            }
            case 3: {
                // Target and the clicked view go to a static helper on e1_2.
                e1_2.g((e1_2) this.target, view);
                return;
            }
            case 4: {
                s_2 picker = (s_2) this.target;
                // For each item in picker.b, picker.c().v0() runs before item.a(), so it runs once
                // per item; the picker is dismissed only after the loop, and an empty collection
                // dismisses at once.
                Iterator iterator = picker.b.iterator();
                while (iterator.hasNext()) {
                    t_2 item = (t_2) iterator.next();
                    picker.c().v0();
                    item.a();
                }

                picker.dismiss();
                return;
            }
            case 5: {
                SelectCharacterInterestsFragment fragment = (SelectCharacterInterestsFragment) this.target;
                SelectCharacterInterestsFragment.onInfoClick(fragment, view);
                return;
            }
            case 6: {
                FantasizeAtNightFragment fragment = (FantasizeAtNightFragment) this.target;
                fragment.toggleOption(1);
                return;
            }
            case 7: {
                // ActionOnlyNavDirections carries no arguments, so navigationMain gets only the
                // action id.
                androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(2131361879);
                PartnerHasToBeFragment fragment = (PartnerHasToBeFragment) this.target;
                fragment.navigationMain(action);
                return;
            }
            case 8: {
                SelectGoalFragment fragment = (SelectGoalFragment) this.target;
                fragment.toggleGoal(0);
                return;
            }
            default: {
                TicketType ticketType = TicketType.COLLECT_OPEN_TOMORROW;
                CurrentTasksDialog dialog = (CurrentTasksDialog) this.target;
                // The ticket type is fixed to COLLECT_OPEN_TOMORROW and the second argument is
                // null, and this branch also runs for any kind above 8.
                dialog.buttonTicketClick(ticketType, null);
            }
        }
    }
}
