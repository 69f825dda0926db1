/*
 * Fills the bio view on the result screen and treats a bio that matches none of the loaded random
 * descriptions as premium. Such a bio gets the gold treatment and raises hasPremiumInterest. Every
 * path ends by setting the plain trimmed bio again after a short delay.
 */
package app.result

import app.util.makeGoldText
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterResultBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Корутина, показывающая биографию на экране результата.
 * Если биография совпадает с одной из готовых — текст просто выставляется, иначе он печатается с анимацией.
 */
class BioUpdateCoroutine(
    private val binding: FragmentCharacterResultBinding,
    private val fragment: CharacterResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val now = fragment.viewModel.girlModel.bio.trim()
        var foundInCache = false

        val loaded = fragment.viewModel.loadCharactersResponse()
        if (loaded != null) {
            // Each description is indexed by the current language. A null list gives null, which
            // the == true check treats as no match, and a null response counts the same way.
            val appeared = loaded.randomDescriptions?.any { it[getLanguageIndex()] == now }
            if (appeared == true) {
                foundInCache = true
            }
        }
        if (!foundInCache) {
            binding.tvBio.setText(now)
            delay(20)
            binding.tvBio.makeGoldText(now, true)
            fragment.hasPremiumInterest = true
        }
        delay(20)
        binding.tvBio.setText(now)
    }
}
