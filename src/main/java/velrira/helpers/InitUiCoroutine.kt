/*
 * Fills three text views of the panel from the view model's character, one after another:
 * relationship status, interests and personality percentages. Each view follows the same pattern:
 * plain text is shown, styling is applied 50 ms later, and the text is assigned again after
 * another 50 ms. Because invoke is a suspend function, it must run inside a coroutine, and each
 * delay suspends rather than blocks.
 */
package velrira.helpers

import android.text.SpannableString
import app.binding.MotionPanelBinding
import app.util.applyGoldGradient
import app.util.formatPercentLabel
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests
import kotlinx.coroutines.delay

class InitUiCoroutine(
    private val fragment: CreateVelriRaFragment,
    private val binding: MotionPanelBinding
) {
    suspend operator fun invoke() {

        binding.tvStatus.apply {
            text = fragment.getString(fragment.viewModel.alvoRix.relationship.type)
            delay(50)
            makeGoldText(
                fullText = fragment.getString(fragment.viewModel.alvoRix.relationship.type),
                isTextVisible = fragment.viewModel.alvoRix.relationship.isPremium
            )
            delay(50)
            text = fragment.getString(fragment.viewModel.alvoRix.relationship.type)

        }

        binding.tvInterests.apply {
            // Each stored interest is an index into ListOfCharacterInterests.values(), and an
            // out-of-range index throws.
            val interests = fragment.viewModel.alvoRix.interests?.map { ListOfCharacterInterests.values()[it] }
            // Names are joined by a bare comma, so two interests give "A,B".
            val fullList = interests?.map { fragment.getString(it.text) }?.joinToString(",") ?: ""
            // A null or empty interests list gives an empty span.
            val span = SpannableString(fullList)

            text = span
            delay(50)

            // Each premium interest's display name is passed with the shared span, and non-premium
            // interests are left unstyled.
            interests
                ?.filter { it.isPremium }
                ?.forEach { item ->
                    applyGoldGradient(
                        span,
                        fragment.getString(item.text),
                        true
                    )
                }

            delay(50)
            // The span is assigned again so that the view gets it after the gradients were added.
            text = span
        }

        binding.tvCharacter.apply {
            val character = fragment.viewModel.alvoRix
            // The label strings are fetched from resources by numeric id.
            val flirty = formatPercentLabel(character.flirty, fragment.getString(2132017494))
            val optimistic = formatPercentLabel(character.optimistic, fragment.getString(2132017495))
            val emotional = formatPercentLabel(character.emotional, fragment.getString(2132017493))
            val gentle = formatPercentLabel(character.gentle, fragment.getString(2132017745))

            // Each label's first value is its display text and its second chooses gold styling;
            // the fragments are joined with ",\n".
            val span = SpannableString(
                "${flirty.first},\n${optimistic.first},\n${emotional.first},\n${gentle.first}"
            )
            text = span
            delay(50)
            applyGoldGradient(span, flirty.first, flirty.second)
            applyGoldGradient(span, optimistic.first, optimistic.second)
            applyGoldGradient(span, emotional.first, emotional.second)
            applyGoldGradient(span, gentle.first, gentle.second)
            delay(50)
            text = span
        }

    }
}
