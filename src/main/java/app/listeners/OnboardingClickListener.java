package app.listeners;

import app.support.AppUtilsKtKt;


import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment;

import androidx.navigation.NavBackStackEntry;

/**
 * Same scheme as the other merged listeners: the variant fixes which type target must have, and
 * variants 1, 3 and every variant from 4 up reach the default branch.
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
                NavBackStackEntry backStackEntry = AppUtilsKtKt.findNavController(toolbarNestedFragment).getCurrentBackStackEntry();
                // Navigate only when the destination is not already shown.
                if (backStackEntry == null || backStackEntry.getDestination().getId() != 2131362571) {
                    toolbarNestedFragment.navigationMain(new androidx.navigation.ActionOnlyNavDirections(2131361875));
                    break;
                }
                break;
            case 2:
                ((MostAttractiveToYouFragment) this.target).toggleOption(3);
                break;
            default:
                ((VulgarAndPleasantFragment) this.target).navigateBack();
                break;
        }
    }
}
