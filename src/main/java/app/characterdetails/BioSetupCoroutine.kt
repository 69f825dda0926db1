/*
 * Fills in the bio of the character details screen. A bio that is empty after trimming hides both
 * the title and the text. A bio equal to one of the stock random descriptions in the current
 * language is shown plain. Any other bio gets the gold styling and marks the fragment premium.
 */
package app.characterdetails

import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.domain.models.CharactersListForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import app.config.RemoteConfig
import kotlinx.coroutines.delay
import app.dispatch.DispatchHelper
import app.util.hide
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex

suspend fun bioSetupCoroutine(fragment: CharacterDetailsFragment, binding: FragmentCharacterDetailsBinding) {
    val char = fragment.character
    val text = char.bio.trim().toString()
    if (text.isNotEmpty()) {
        // Makes sure the lazily created view model exists
        fragment.viewModel
        // When parsing yields null, the stock check is skipped and the bio is handled as a custom
        // one with gold styling.
        val creationConfig = Gson().fromJson(
            DispatchHelper.charactersForCreation,
            CharactersListForCreatingResponse::class.java
        ) as CharactersListForCreatingResponse?
        // Stock descriptions are shown without the gold effect
        if (creationConfig?.randomDescriptions?.any { it[getLanguageIndex()] == text } == true) {
            binding.tvBio.text = text
            return
        }
        binding.tvBio.text = text
        delay(20L)
        binding.tvBio.makeGoldText(text, true)
        fragment.isPremium = true
        delay(20L)
        binding.tvBio.text = text

    } else {
        binding.tvBioTitle.hide()
        binding.tvBio.hide()
    }
}
