/*
 * Opens the chat for the character last shown on a detail screen. If none is stored, it uses the
 * default character.
 */
package app.levels

import app.config.CharacterDefaults
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import app.navigation.ActionGlobalChatFragment as OpenCharacterDirections

suspend fun openScreenFromTicketCoroutine(fragment: LevelsFragment) {
    val viewModel = fragment.viewModel.value as LevelsViewModel

    // Reads the detail-screen key, not the chat key that openLevelFromTicketCoroutine uses for
    // ANY.
    val characterId = AppPreferences.preferences.getInt(
        "LAST_OPENED_DETAIL_CHARACTER_ID",
        CharacterDefaults.defaultCharacter.id)
    val model = viewModel.getCharactersUseCase.repository.getCharacterById(characterId)
    // The cast throws ClassCastException unless the repository returns a AlvoRixModel.
    val action = OpenCharacterDirections(model as AlvoRixModel, false, false, true)
    fragment.navigationMain(action)
}
