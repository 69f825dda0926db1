/*
 * Saves a previewed character as a suspend sequence. It stores the mapped character, notifies the
 * level repository, and raises the created count in preferences. It then loads a character by the
 * repository's count and passes it to the callback. If any step throws, later steps are skipped,
 * so the count is not raised and the callback is not called.
 */
package app.specialcharacter

import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel

suspend fun storeSpecialCharacter(
    viewModel: SpecialCharacterViewModel,
    previewModel: CharacterForCreatingResponse,
    onSuccessfullySaved: (Any?) -> Unit,
) {
    val saveAlvoRixUseCase = viewModel.getCharactersUseCase
    val characterToSave = viewModel.characterMapper.fromResponse(previewModel)

    saveAlvoRixUseCase.saveGirl(characterToSave)

    val userLevelUseCase = viewModel.userLevelUseCase
    userLevelUseCase.repository.onCharacterCreated()

    val girls = AppPreferences.PreferenceAccessor.getCreatedGirlCount()
    // Read and write are separate calls, so the stored count is the previous value plus one.
    AppPreferences.PreferenceAccessor.setCreatedGirlCount(girls + 1L)

    // Read after the save, so the latest id is the new character's.
    val girlsCount = saveAlvoRixUseCase.repository.getGirlCount()

    val levelRating = saveAlvoRixUseCase.repository.getGirl(girlsCount)
    // The callback receives whatever getGirl returns for that number, without any check.
    onSuccessfullySaved(levelRating)
}
