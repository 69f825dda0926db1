/*
 * Saves a new character from a creation response, records the chat creation, logs an event tagged
 * with the new character count, bumps the stored created count, then passes a character lookup to
 * the callback.
 */
package app.specialcharacter

import app.core.SubscriptionLogger
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import app.injection.UserLevelManager
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel

suspend fun createCharacterAction(
    viewModel: SpecialCharacterViewModel,
    characterForCreatingResponse: CharacterForCreatingResponse,
    onSuccess: (AlvoRixModel?) -> Unit
) {
    val newCharacter =
        viewModel.characterMapper.fromResponse(characterForCreatingResponse)
    viewModel.getCharactersUseCase.insertCharacter(newCharacter)
    UserLevelManager(viewModel.userLevelUseCase.repository).onChatCreated()

    val currentCount = viewModel.getCharactersUseCase.countCharacters()
    SubscriptionLogger.logEvent("x_girl_$currentCount")

    AppPreferences.PreferenceAccessor.setCreatedGirlCount(AppPreferences.PreferenceAccessor.getCreatedGirlCount() + 1)

    // The lookup id is the repository's character count, or 0 when that count is null, and the
    // character passed on may be null.
    val character =
        viewModel.getCharactersUseCase
            .getCharacterById(viewModel.getCharactersUseCase.repository.countCharacters() ?: 0)
    onSuccess(character)
}
