/*
 * Fills the bio section of the character details screen from the character's bio, and hides both
 * bio views when the trimmed bio is empty. A bio that matches one of the predefined descriptions
 * for the current language is set as plain text. Any other bio goes through gold text styling and
 * turns on the fragment's premium flag.
 */
package app.characterdetails

import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.domain.models.CharactersListForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import app.util.applyGoldGradient
import app.util.hide
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex
import kotlinx.coroutines.delay

suspend fun loadCharacterBio(binding: FragmentCharacterDetailsBinding, fragment: CharacterDetailsFragment) {
    val bioText = fragment.character.bio.trim()
    if (bioText.isEmpty()) {
        binding.tvBioTitle.hide()
        binding.tvBio.hide()
        return
    }
    // If this yields null, or its randomDescriptions list is null, the match test below is not
    // true, so the bio is handled as custom.
    val charactersData = Gson().fromJson(DispatchHelper.charactersForCreation, CharactersListForCreatingResponse::class.java)
    val list = charactersData?.randomDescriptions
    // Predefined descriptions are shown as is; custom ones get the animated treatment
    if (list?.any { it[getLanguageIndex()] == bioText } == true) {
        binding.tvBio.text = bioText
    } else {
        binding.tvBio.text = bioText
        delay(20L)
        binding.tvBio.makeGoldText(bioText, true)
        // CharacterDetailsClickListener reads this flag to choose between going back and opening
        // the chat.
        fragment.isPremium = true
        delay(20L)
        binding.tvBio.text = bioText
    }
}
