/*
 * Handles two clicks on the character-creation screen, chosen by kind: 0 logs a "sub_gift" event
 * and opens the paywall, and any other value navigates to newMainFragment with no arguments.
 */
package characters

import android.os.Bundle
import android.view.View
import analytics.AnalyticsLogger as AnalyticsTracker
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import paywall.openPaywall
import androidx.navigation.fragment.findNavController

class CreateCharacterClickListener (private val fragment: CreateCharacterFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                bundle.putInt("item", 1)
                AnalyticsTracker.getInstance().logEvent(bundle, "sub_gift")
                // The paywall source is "gift_" plus the current destination's id, and the !!
                // throws if the controller has no current destination.
                val dest=fragment.findNavController().currentDestination!!
                fragment.openPaywall("gift_${dest.id}", fragment.paywallType)
            }
            else -> fragment.findNavController().navigate(R.id.newMainFragment, null)
        }
    }
}
