/*
 * Shows the relationship status label three times: plain, then after 20 ms through makeGoldText
 * with the relationship's premium flag, then after another 20 ms plain again. A premium
 * relationship marks the fragment premium, and a non-premium one keeps its earlier value.
 */
package app.characterdetails

import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import kotlinx.coroutines.delay
import app.util.makeGoldText

suspend fun statusSetupCoroutine(fragment: CharacterDetailsFragment, binding: FragmentCharacterDetailsBinding) {
    binding.tvStatus.text = fragment.getString(fragment.character.relationship.type)
    delay(20L)
    binding.tvStatus.makeGoldText(
        fragment.getString(fragment.character.relationship.type),
        fragment.character.relationship.isPremium
    )
    delay(20L)
    binding.tvStatus.text = fragment.getString(fragment.character.relationship.type)
    fragment.isPremium = fragment.isPremium || fragment.character.relationship.isPremium
}
