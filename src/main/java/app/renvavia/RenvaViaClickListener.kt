/*
 * Routes clicks on one screen by a fixed variant: gift offer, back navigation, or moving on to the
 * interest selection.
 */
package app.renvavia

import android.os.Bundle
import android.view.View
import analytics.AnalyticsLogger as AnalyticsTracker
import paywall.ToastUtils
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import androidx.navigation.ActionOnlyNavDirections as ActionWriteBioToLoading
import androidx.navigation.fragment.findNavController

class RenvaViaClickListener(
    val fragment: RenvaViaFragment,
    val variant: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                val bundle = Bundle()
                bundle.putInt("item", 1)
                // Logs a "sub_gift" event with item 1 before showing the gift prompt.
                AnalyticsTracker.getInstance().logEvent(bundle, "sub_gift")
                val destination = fragment.findNavController().currentDestination
                // Without a current destination, the tag becomes "gift_null".
                ToastUtils.toast(fragment, "gift_${destination?.label}", fragment.paywallType)
            }
            1 -> {
                // Returns to the previous back-stack entry.
                fragment.findNavController().popBackStack()
            }
            else -> {
                // The flag is set before navigating, so it is already true when the fragment
                // handles the move.
                fragment.hasPremiumInterest = true
                fragment.navigationMain(
                    ActionWriteBioToLoading(R.id.action_renvaViaFragment_to_selectCharacterInterestsFragment2)
                )
            }
        }
    }
}
