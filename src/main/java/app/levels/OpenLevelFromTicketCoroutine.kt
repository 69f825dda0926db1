/*
 * Chooses where a level ticket leads, based on the gift character type. If a matching character
 * exists, it opens that character's chat with fixed flags; otherwise it opens the in-app purchase
 * screen with a level hint. The RARE and ANY branches navigate and return early. The other
 * branches produce a character or null for the shared step at the end.
 */
package app.levels

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.config.CharacterDefaults
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import app.navigation.ActionGlobalChatFragment as OpenCharacterDirections

suspend fun openLevelFromTicketCoroutine(
    levelToSelect: SentGiftsCharacterType?,
    fragment: LevelsFragment,
) {
    // The cast throws ClassCastException if the fragment's view model is not a LevelsViewModel.
    val viewModel = fragment.viewModel.value as LevelsViewModel
    val selectedCharacter = when (levelToSelect) {
        // Looks only at level "4". If it finds a character, it opens the chat and leaves the
        // function. A miss yields null, which leads to the purchase screen.
        SentGiftsCharacterType.RARE -> viewModel.getCharactersUseCase.repository.getCharacterByLevels(listOf("4"))
            ?.let { model ->
                val action = OpenCharacterDirections(model, false, false, true)
                fragment.navigationMain(action)
                return
            }

        SentGiftsCharacterType.EPIC -> viewModel.getCharactersUseCase.repository.getCharacterByLevels(
            listOf("5", "6"))

        SentGiftsCharacterType.LEVEL_6 -> viewModel.getCharactersUseCase.repository.getCharacterByLevels(
            listOf("6"))

        // Uses the last opened chat character, or the default character's id. The let runs even if
        // the lookup returns null, so ANY always ends here.
        SentGiftsCharacterType.ANY ->
            viewModel.getCharactersUseCase.repository.getCharacterById(
                AppPreferences.preferences.getInt("LAST_OPENED_CHAT_CHARACTER_ID",
                    CharacterDefaults.defaultCharacter.id))
                .let { model ->
                    val action = OpenCharacterDirections(model, false, false, true)
                    fragment.navigationMain(action)
                    return
                }

        else -> null
    }

    // Reached for EPIC, LEVEL_6, a RARE miss, or any other type, where the value is null.
    selectedCharacter?.let {
        val action = OpenCharacterDirections(it, false, false, true)
        fragment.navigationMain(action)
    } ?: run {
        // RARE sends level "4"; EPIC and LEVEL_6 both send "6". Other types send only the scroll
        // flag. For example, EPIC with no character at level 5 or 6 opens the purchase screen with
        // level "6".
        val bundle = Bundle().apply {
            putBoolean("scrollToLevel", true)
            when (levelToSelect) {
                SentGiftsCharacterType.RARE -> putString("level", "4")
                SentGiftsCharacterType.EPIC,
                SentGiftsCharacterType.LEVEL_6,
                -> putString("level", "6")

                else -> {
                    // do nothing
                }
            }
        }
        fragment.findNavController().navigate(
            R.id.actionInAppPurchase,
            bundle
        )
    }
}
