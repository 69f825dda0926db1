/*
 * Click listener that merges several fragment actions, picking one by variant and casting target
 * to the fragment type that variant needs. Variant 0 opens a destination through the toolbar
 * fragment's navigationMain and variant 1 navigates back. Variants 3 and 5 toggle option 2 on two
 * different onboarding fragments. Variants 2, 4 and any value from 6 up match no case and do
 * nothing.
 */
package app.listeners;

import app.support.AppUtilsKtKt;


import android.view.View;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment;

import androidx.navigation.NavBackStackEntry;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which of the merged click actions runs.
    public final int variant;
    public final Object target;

    public ViewClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The null check runs first, so getDestination() is only called on a non-null
                // entry, and a null entry still leads to navigation.
                ToolbarNestedFragment toolbarNestedFragment = (ToolbarNestedFragment) this.target;
                NavBackStackEntry backStackEntry = AppUtilsKtKt.findNavController(toolbarNestedFragment).getCurrentBackStackEntry();
                // Navigate only when the destination is not already shown.
                if (backStackEntry == null || backStackEntry.getDestination().getId() != 2131362881) {
                    // If the current destination id is 2131362881, the tap does nothing. Any other
                    // id, or a null entry, dispatches action 2131361878.
                    toolbarNestedFragment.navigationMain(new androidx.navigation.ActionOnlyNavDirections(2131361878));
                    break;
                }
                break;
            case 1:
                ((VelleVelFragment) this.target).navigateBack();
                break;
            case 3:
                ((MostAttractiveToYouFragment) this.target).toggleOption(2);
                break;
            case 5:
                ((FenbeVelFragment) this.target).toggleOption(2);
                break;
        }
    }
}
