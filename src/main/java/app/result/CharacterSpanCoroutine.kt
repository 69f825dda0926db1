/*
 * Writes the four trait labels into the character view and highlights those whose describeAlvoRix
 * flag is set. It sets the joined text, waits, applies a gold gradient per trait segment, waits
 * and sets the text again. It then folds the four flags into hasPremiumInterest.
 */
package app.result

import android.text.SpannableString
import app.util.applyGoldGradient
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterResultBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.utils.describeAlvoRix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Показывает черты характера по очереди:
 * flirty, optimistic, emotional, gentle — и выделяет их. После этого обновляет hasPremiumInterest.
 */
class CharacterSpanCoroutine(
    private val binding: FragmentCharacterResultBinding,
    private val fragment: CharacterResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flirtyText = fragment.getString(R.string.character_flirty)
        // describeAlvoRix returns a pair: first is the shown text, second a flag that feeds
        // hasPremiumInterest.
        val flirtyOption = fragment.viewModel.girlModel.flirty.describeAlvoRix(flirtyText)

        val optimisticText = fragment.getString(R.string.character_optimistic)
        val optimisticAction = fragment.viewModel.girlModel.optimistic.describeAlvoRix(optimisticText)

        val emotionalText = fragment.getString(R.string.character_emotional)
        val optionEntry = fragment.viewModel.girlModel.emotional.describeAlvoRix(emotionalText)

        val gentleText = fragment.getString(R.string.label_gentle)
        val reviewed = fragment.viewModel.girlModel.gentle.describeAlvoRix(gentleText)
        // Traits are joined in a fixed order with commas and a line break after the second, giving
        // A,B on the first line and C,D on the second.
        val fullText = SpannableString("${flirtyOption.first},${optimisticAction.first},\n${optionEntry.first},${reviewed.first}")
        binding.tvCharacter.setText(fullText)
        delay(20)

        val tv = binding.tvCharacter
        // Each call receives the whole text, one trait segment and that segment's own flag.
        tv.applyGoldGradient(fullText, flirtyOption.first, flirtyOption.second)
        tv.applyGoldGradient(fullText, optimisticAction.first, optimisticAction.second)
        tv.applyGoldGradient(fullText, optionEntry.first, optionEntry.second)
        tv.applyGoldGradient(fullText, reviewed.first, reviewed.second)
        delay(20)
        binding.tvCharacter.setText(fullText)
        // The OR keeps an earlier true from other coroutines. Example: flags false, true, false,
        // false turn a false hasPremiumInterest into true, while all false leave it unchanged.
        fragment.hasPremiumInterest = fragment.hasPremiumInterest || flirtyOption.second || optimisticAction.second || optionEntry.second || reviewed.second
    }
}
