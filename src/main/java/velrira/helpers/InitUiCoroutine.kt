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
            text = fragment.getString(fragment.viewModel.character.relationship.type)
            delay(50)
            makeGoldText(
                textView = this,
                fullText = fragment.getString(fragment.viewModel.character.relationship.type),
                isPremium = fragment.viewModel.character.relationship.isPremium
            )
            delay(50)
            text = fragment.getString(fragment.viewModel.character.relationship.type)

        }

        binding.tvInterests.apply {
            // Stored interests are indexes into ListOfCharacterInterests.values(), so reordering
            // the enum changes which interest is shown, and an out-of-range index throws.
            val interests = fragment.viewModel.character.interests?.map { ListOfCharacterInterests.values()[it] }
            val fullList = interests?.map { fragment.getString(it.text) }?.joinToString(",")
            // A null interests list makes fullList null and this throws; an empty list gives an
            // empty span.
            val span = SpannableString(fullList!!)

            text = span
            delay(50)

            // Only premium interests get the gradient, located by their localized text inside the
            // joined string.
            interests
                ?.filter { it.isPremium }
                ?.forEach { item ->
                    applyGoldGradient(
                        this,
                        span,
                        fragment.getString(item.text),
                        true
                    )
                }

            delay(50)
            // setText keeps a copy of a spannable, so spans added after the first assignment only
            // appear once the span is assigned again.
            text = span
        }

        binding.tvCharacter.apply {
            val character = fragment.viewModel.character
            val flirty = formatPercentLabel(character.flirty, fragment.getString(2132017494))
            val optimistic = formatPercentLabel(character.optimistic, fragment.getString(2132017495))
            val emotional = formatPercentLabel(character.emotional, fragment.getString(2132017493))
            val gentle = formatPercentLabel(character.gentle, fragment.getString(2132017745))

            // Each label's second value is its display text and its third chooses gold styling;
            // the fragments are joined with ",\n".
            val span = SpannableString(
                "${flirty.second},\n${optimistic.second},\n${emotional.second},\n${gentle.second}"
            )
            text = span
            delay(50)
            applyGoldGradient(this, span, flirty.second, flirty.third)
            applyGoldGradient(this, span, optimistic.second, optimistic.third)
            applyGoldGradient(this, span, emotional.second, emotional.third)
            applyGoldGradient(this, span, gentle.second, gentle.third)
            delay(50)
            text = span
        }

    }
}
