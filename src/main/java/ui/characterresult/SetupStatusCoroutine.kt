/*
 * Shows the relationship type's string on the status chip, passes it to makeGoldText with the
 * relationship's premium flag between short delays, and then sets it again.
 */
package ui.characterresult

import app.binding.ChipTextBindingBase
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import kotlinx.coroutines.delay

suspend fun CharacterResultFragment.setupStatus(binding:ChipTextBindingBase) {
    binding.tvStatus.setText(getString(viewModel.character.relationship.type))

    //animate status
    delay(20L)
    makeGoldText(binding.tvStatus, getString(viewModel.character.relationship.type), viewModel.character.relationship.isPremium)
    delay(20L)
    binding.tvStatus.setText(getString(viewModel.character.relationship.type))

    // Only raises hasPremiumInterest and never clears a flag set elsewhere.
    hasPremiumInterest = hasPremiumInterest || viewModel.character.relationship.isPremium
}
