/*
 * Handles three buttons of the JalleMex fragment, chosen by type code. Code 0 logs a gift event
 * and opens a paywall. Code 1 pops the navigation back stack. Any other code saves the name and
 * navigates on.
 */
package app.jallemex

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import paywall.ToastUtils
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment
import analytics.AnalyticsLogger as analytics

class JalleMexClickListener(private val fragment: JalleMexFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                analytics.logEvent(Bundle().apply {
                    putInt("item", 1)
                }, "sub_gift")
                // The !! throws if the controller has no current destination. The paywall source
                // is built from the destination's label, so a label "Name" gives "gift_Name".
                val scenario = fragment.findNavController().currentDestination!!
                ToastUtils.showPaywallByType(fragment, "gift_${scenario.label}", fragment.getPaywallType())
            }
            1 -> fragment.findNavController().popBackStack()
            else -> fragment.saveNameAndNavigate()
        }
    }
}
