/*
 * Routes taps on the toolbar's clickable views by a type number given at construction. Types 0 and
 * 1 navigate through the fragment, skipping the navigation when the target screen is already the
 * current destination; any other type logs an analytics event and opens the paywall.
 */
package ui.toolbar

import android.os.Bundle
import android.view.View
import analytics.Analytics.getAnalytics
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import app.dispatch.DispatchHelper
import paywall.openPaywall

class ToolbarClickListener constructor(
    private val fragment: ToolbarNestedFragment,
    private val clickableViewType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickableViewType) {
            0 -> {
                // Navigates only when the rubies screen is not already shown.
                val destination = fragment.findNavController().currentDestination
                // With no current destination the check passes and navigation proceeds.
                if (destination == null || destination.id != R.id.rubiesFragment) {
                    fragment.navigationMain(DispatchHelper.openRubiesFragment())
                }
            }
            1 -> {
                // Navigates only when the levels screen is not already shown.
                val destination = fragment.findNavController().currentDestination
                if (destination == null || destination.id != R.id.levelsFragment) {
                    fragment.navigationMain(ActionOnlyNavDirections(R.id.action_global_levelsFragment))
                }
            }
            else -> {
                // The event carries one integer, item = 1, under the name sub_gift.
                val name = "sub_gift"
                getAnalytics().logEvent(Bundle().apply { putInt("item", 1) }, name)
                // Throws if the nav controller has no current destination; unlike the branches
                // above, this one has no null check.
                val destination = fragment.findNavController().currentDestination!!
                // A null destination label appears as the text null in the source string.
                fragment.openPaywall("gift_t_${destination.label}", fragment.getPaywallType())
            }
        }
    }


}
