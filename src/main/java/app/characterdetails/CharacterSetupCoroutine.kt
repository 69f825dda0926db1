/*
 * Builds the four-trait line of the character details screen. Each trait value is combined with a
 * label into a pair of display text and a flag. The four texts are joined into one spannable, and
 * each text gets a gold gradient call with its flag. The fragment becomes premium if it already
 * was or if any trait flag is set.
 */
package app.characterdetails

import android.text.SpannableString
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import kotlinx.coroutines.delay
import app.util.applyGoldGradient
import app.util.formatPercentLabel

suspend fun characterSetupCoroutine(
    fragment: CharacterDetailsFragment,
    binding: FragmentCharacterDetailsBinding
) {
    val cF = fragment.getString(2132017494)
    val flirty = formatPercentLabel(fragment.character.flirty, cF)

    val cO = fragment.getString(2132017495)
    val optimistic = formatPercentLabel(fragment.character.optimistic, cO)

    val cE = fragment.getString(2132017493)
    val emotional = formatPercentLabel(fragment.character.emotional, cE)

    val cG = fragment.getString(2132017745)
    val gentle = formatPercentLabel(fragment.character.gentle, cG)

    // Commas separate the traits, with a line break after the second, so the text reads as two
    // rows of two.
    val coreText = "${flirty.first},${optimistic.first},\n${emotional.first},${gentle.first}"
    val spannableString = SpannableString(coreText)
    binding.tvCharacter.text = spannableString

    delay(20L)

    binding.tvCharacter.applyGoldGradient(spannableString, flirty.first, flirty.second)
    binding.tvCharacter.applyGoldGradient(spannableString, optimistic.first, optimistic.second)
    binding.tvCharacter.applyGoldGradient(spannableString, emotional.first, emotional.second)
    binding.tvCharacter.applyGoldGradient(spannableString, gentle.first, gentle.second)

    delay(20L)

    binding.tvCharacter.text = spannableString
    fragment.isPremium =
        fragment.isPremium || flirty.second || optimistic.second || emotional.second || gentle.second
}
