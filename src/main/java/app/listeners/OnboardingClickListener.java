package app.listeners;

import app.support.AppUtilsKt;

import app.ui.listeners.StateHolder;
import app.ui.listeners.UiState;
import app.ui.listeners.ViewModelHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment;

import androidx.navigation.NavBackStackEntry;

/**
 * Same scheme as the other merged listeners: the variant fixes which type target must have, and
 * variant 4 and above all reach the default branch.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    // Selects which of the merged click actions runs.
    public final int variant;
    public final Object target;

    public OnboardingClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ToolbarNestedFragment toolbarNestedFragment = (ToolbarNestedFragment) this.target;
                NavBackStackEntry backStackEntry = AppUtilsKt.findNavController(toolbarNestedFragment).getCurrentBackStackEntry();
                // Navigate only when the destination is not already shown.
                if (backStackEntry == null || backStackEntry.getDestination().getId() != 2131362571) {
                    toolbarNestedFragment.navigationMain(new androidx.navigation.ActionOnlyNavDirections(2131361875));
                    break;
                }
                break;
            case 1:
                StateHolder stateHolder = ((ViewModelHolder) this.target).getStateHolder();
                // Retry until the state update is applied atomically.
                while (true) {
                    MutableStateFlow state = stateHolder.state;
                    Object value = state.getValue();
                    // compareAndSet stores the copy only if the state still holds value, otherwise the loop
                    // rereads. Every flag is passed explicitly, so all but the fifth end up false.
                    if (state.compareAndSet(value, UiState.copy((UiState) value, false, false, false, false, true, false, false))) {
                        break;
                    }
                }
                break;
            case 2:
                ((MostAttractiveToYouFragment) this.target).toggleOption(3);
                break;
            case 3:
                androidx.media3.ui.c_2.f_2 settingsHolder = (androidx.media3.ui.c_2.f_2) this.target;
                int bindingAdapterPosition = settingsHolder.getBindingAdapterPosition();
                androidx.media3.ui.c_2 controlView = settingsHolder.this$0;
                View anchorView = controlView.G;
                // Row 0 opens the n list and row 1 the p list, both anchored to G. Any other
                // position, including RecyclerView.NO_POSITION (-1), just dismisses r.
                if (bindingAdapterPosition == 0) {
                    // getClass() only forces a NullPointerException here if G is null, before e is
                    // called.
                    anchorView.getClass();
                    controlView.e(controlView.n, anchorView);
                } else if (bindingAdapterPosition == 1) {
                    anchorView.getClass();
                    controlView.e(controlView.p, anchorView);
                } else {
                    controlView.r.dismiss();
                }
                break;
            default:
                ((VulgarAndPleasantFragment) this.target).navigateBack();
                break;
        }
    }
}
