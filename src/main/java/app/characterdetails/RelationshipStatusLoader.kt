/*
 * Shows the character's relationship status text, gold-styled when the relationship is premium,
 * and merges that premium flag into the fragment's flag.
 */
package app.characterdetails

import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import app.util.applyGoldGradient
import app.util.hide
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding
import kotlinx.coroutines.delay

suspend fun showRelationshipStatus(binding: FragmentCharacterDetailsBinding, fragment: CharacterDetailsFragment) {
    // relationship.type is a string resource id, resolved through the fragment.
    binding.tvStatus.text = fragment.getString(fragment.character.relationship.type)
    delay(20L)
    binding.tvStatus.makeGoldText(fragment.getString(fragment.character.relationship.type), fragment.character.relationship.isPremium)
    delay(20L)
    binding.tvStatus.text = fragment.getString(fragment.character.relationship.type)
    // OR keeps the flag true if another loader already set it.
    fragment.isPremium = fragment.isPremium || fragment.character.relationship.isPremium
}
