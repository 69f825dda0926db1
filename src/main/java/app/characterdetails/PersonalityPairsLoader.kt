/*
 * Builds the four personality trait badges into one two-line text and applies gold gradient
 * styling to each badge. It turns on the fragment's premium flag when any badge reports it.
 */
package app.characterdetails

import android.text.SpannableString
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import app.util.applyGoldGradient
import app.util.hide
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.presentation.utils.createPercentBadge
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding
import kotlinx.coroutines.delay

suspend fun showPersonalityPairs(binding: FragmentCharacterDetailsBinding, fragment: CharacterDetailsFragment) {
    val p1 = createPercentBadge(fragment.character.flirty, fragment.getString(R.string.character_flirty))
    val p2 = createPercentBadge(fragment.character.optimistic, fragment.getString(R.string.character_optimistic))
    val p3 = createPercentBadge(fragment.character.emotional, fragment.getString(R.string.character_emotional))
    val p4 = createPercentBadge(fragment.character.gentle, fragment.getString(R.string.label_gentle))
    // Each pair's first part is the badge text. With badges A, B, C and D, the text reads "A,B,"
    // on the first line and "C,D" on the second.
    val txt = p1.first + "," + p2.first + ",\n" + p3.first + "," + p4.first
    val sb = SpannableString(txt)
    binding.tvCharacter.text = sb
    delay(20L)
    listOf(p1,p2,p3,p4).forEach { binding.tvCharacter.applyGoldGradient(sb, it.first, it.second) }
    delay(20L)
    binding.tvCharacter.text = sb
    // Combined with OR so that a premium flag already set elsewhere, such as by the bio loader, is
    // kept.
    fragment.isPremium = fragment.isPremium || listOf(p1.second,p2.second,p3.second,p4.second).any{it}
}
