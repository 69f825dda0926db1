package app.specialcharacter

import app.core.SubscriptionLogger
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.utils.Preferences

suspend fun createCharacterAction(
    viewModel: SpecialCharacterViewModel,
    characterForCreatingResponse: CharacterForCreatingResponse,
    onSuccess: (GirlEntityModel) -> Unit
) {
    val newCharacter =
        viewModel.characterMapper.responseToAlvoRixModel(characterForCreatingResponse)
    viewModel.getCharactersUseCase.insertCharacter(newCharacter)
    viewModel.userLevelUseCase.onChatCreated()

    // Counted after the insert; the event name carries that count, e.g. x_girl_3 with three
    // characters.
    val currentCount = viewModel.getCharactersUseCase.countCharacters()
    SubscriptionLogger.logEvent("x_girl_$currentCount")

    Preferences.characterCount++

    val character =
        viewModel.getCharactersUseCase
            .getCharacterById(viewModel.getCharactersUseCase.countCharacters())
    onSuccess(character)
}
