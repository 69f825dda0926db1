/*
 * Fills the status, interests and character-trait views from the view model's alvoRix and
 * gold-styles selected parts. The interests and traits are first built into one SpannableString
 * each. Both applyGoldGradient and the final text assignment receive that same object, with 50 ms
 * pauses between the steps.
 */
package ui.velrira

import android.text.SpannableString
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentCreateVelriRaBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests
import com.tordavan.chatgirlfriend.presentation.utils.createPercentBadge
import kotlinx.coroutines.delay
import app.util.makeGoldText
import app.util.applyGoldGradient

class VelriRaAnimation(
    private val binding: FragmentCreateVelriRaBinding,
    private val fragment: CreateVelriRaFragment
) {
    suspend fun run() {
        // The status text is set before the makeGoldText call and set again afterwards. Each step is spaced
        // 50 ms apart.
        binding.tvStatus.text = fragment.getString(fragment.viewModel.alvoRix.relationship.type)
        delay(50)
        binding.tvStatus.makeGoldText(fragment.getString(fragment.viewModel.alvoRix.relationship.type), fragment.viewModel.alvoRix.relationship.isPremium)
        delay(50)
        binding.tvStatus.text = fragment.getString(fragment.viewModel.alvoRix.relationship.type)
        // Each stored interest is an index into ListOfCharacterInterests.values(), so a stored 2
        // maps to the third constant; an index outside the enum's range throws.
        val interestList = fragment.viewModel.alvoRix.interests?.map { ListOfCharacterInterests.values()[it] }
        // Names are joined by a bare comma, as in "A,B"; null interests give an empty string.
        val interestText = interestList?.map { fragment.getString(it.text) }?.joinToString(",") ?: ""
        val interestsSpannable = SpannableString(interestText)
        binding.tvInterests.text = interestsSpannable
        delay(50)
        // Only premium interests get highlighted
        interestList?.filter { it.isPremium }?.forEach {
            binding.tvInterests.applyGoldGradient(interestsSpannable, fragment.getString(it.text), true)
        }
        delay(50)
        binding.tvInterests.text = interestsSpannable
        // createPercentBadge returns a pair: its first element is the badge text put into the
        // traits text, its second is handed to applyGoldGradient.
        val flirty = createPercentBadge(index = fragment.viewModel.alvoRix.flirty, name = fragment.getString(R.string.character_flirty))
        val optimistic = createPercentBadge(index = fragment.viewModel.alvoRix.optimistic, name = fragment.getString(R.string.character_optimistic))
        val emotional = createPercentBadge(index = fragment.viewModel.alvoRix.emotional, name = fragment.getString(R.string.character_emotional))
        val gentle = createPercentBadge(index = fragment.viewModel.alvoRix.gentle, name = fragment.getString(R.string.label_gentle))
        // The four badges appear one per line, each followed by a comma except the last.
        val propertiesText = SpannableString("${flirty.first},\n${optimistic.first},\n${emotional.first},\n${gentle.first}")
        val propertiesSpannable = propertiesText
        binding.tvCharacter.text = propertiesSpannable
        delay(50)
        // Each badge passes its own second element as the final applyGoldGradient argument, unlike the
        // interests, which always pass true.
        binding.tvCharacter.applyGoldGradient(propertiesSpannable, flirty.first, flirty.second)
        binding.tvCharacter.applyGoldGradient(propertiesSpannable, optimistic.first, optimistic.second)
        binding.tvCharacter.applyGoldGradient(propertiesSpannable, emotional.first, emotional.second)
        binding.tvCharacter.applyGoldGradient(propertiesSpannable, gentle.first, gentle.second)
        delay(50)
        binding.tvCharacter.text = propertiesSpannable
    }
}
