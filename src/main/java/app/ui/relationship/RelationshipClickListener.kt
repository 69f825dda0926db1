/*
 * Handles the relationship screen's buttons by kind. Kind 0 logs a gift analytics event and opens
 * the paywall, kind 1 goes back, and any other kind commits the selected relationship and
 * navigates on.
 */
package app.ui.relationship

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import paywall.openPaywall
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import characters.CharacterCreatorViewModel
import analytics.Analytics

class RelationshipClickListener(val fragment: RelationshipFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val bundle = Bundle().apply {
                    putInt("item", 1)
                }
                Analytics.getInstance().logEvent(bundle, "sub_gift")
                // The paywall source tag is built from the current destination id, so an id of 42
                // gives "gift_42". The !! throws if the controller has no current destination.
                val destinationId = fragment.findNavController().currentDestination!!.id
                fragment.openPaywall("gift_$destinationId", fragment.paywallType)
            }

            1 -> {
                fragment.findNavController().popBackStack()
            }

            else -> {
                // Marks the fragment as subscribed and disables the title before storing the
                // choice. A null selection stores the first relationship value.
                fragment.isSubscribed = true
                fragment.binding.tvTitle.isEnabled = false
                (fragment.viewModel.value as CharacterCreatorViewModel).girlModel.relationship =
                    AlvoRixModel.RelationShip.values()[fragment.statusAdapter.selectedPosition
                        ?: 0]
                fragment.navigationMain(ActionOnlyNavDirections(R.id.action_relationshipFragment_to_velleVelFragment))
            }
        }
    }
}
