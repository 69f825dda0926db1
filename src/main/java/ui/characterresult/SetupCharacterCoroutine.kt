/*
 * Builds the character chip text from four trait labels, flirty, optimistic, emotional and gentle,
 * each made by formatPercentLabel from a trait value and its description string. The joined text
 * is shown, then after a short pause each label gets applyGoldGradient with that label's flag, and
 * the same spannable is set again. Any label flag also sets the fragment's hasPremiumInterest,
 * which setupBio and setupStatus share.
 */
package ui.characterresult

import android.text.SpannableString
import app.binding.ChipTextBindingBase
import app.util.applyGoldGradient
import app.util.formatPercentLabel
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import kotlinx.coroutines.delay

suspend fun CharacterResultFragment.setupCharacter(binding: ChipTextBindingBase) {
    val description4 = getString(R.string.flirty_desc)
    val flirtyDescription = formatPercentLabel(viewModel.character.flirty, description4)

    val description2 = getString(R.string.optimistic_desc)
    val optimisticDescription =
        formatPercentLabel(viewModel.character.optimistic, description2)

    val description3 = getString(R.string.emotional_desc)
    val emotionalDescription =
        formatPercentLabel(viewModel.character.emotional, description3)

    val description1 = getString(R.string.GentleDesc)
    val gentleDescription =
        formatPercentLabel(viewModel.character.gentle, description1)
    // Labels are comma-joined, with a line break after the second, so the chip wraps into two rows
    // of two.
    val groups: String = flirtyDescription.first + "," + optimisticDescription.first + ",\n" + emotionalDescription.first + "," + gentleDescription.first

    val characterDescription: SpannableString = SpannableString(groups)


    //prepare for animation to load chip
    binding.tvCharacter.setText(characterDescription)
    delay(20)

    //animate flirty
    applyGoldGradient(binding.tvCharacter, characterDescription, flirtyDescription.first, flirtyDescription.second)
    //animate optimistic
    applyGoldGradient(binding.tvCharacter, characterDescription, optimisticDescription.first, optimisticDescription.second)
    //animate emotional
    applyGoldGradient(binding.tvCharacter, characterDescription, emotionalDescription.first, emotionalDescription.second)
    //animate gentle
    applyGoldGradient(binding.tvCharacter, characterDescription, gentleDescription.first, gentleDescription.second)

    delay(20)
    binding.tvCharacter.setText(characterDescription)

    // The OR keeps a true already set by another setup call, such as setupBio.
    hasPremiumInterest = hasPremiumInterest || flirtyDescription.second || optimisticDescription.second || emotionalDescription.second || gentleDescription.second

}
