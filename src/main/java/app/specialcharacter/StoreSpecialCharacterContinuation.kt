package app.specialcharacter

import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel
import mapper.CharacterMapper

/**
 * The steps run in order. Any step that throws skips everything after it, including the callback.
 */
suspend fun storeSpecialCharacter(
    viewModel: SpecialCharacterViewModel,
    previewModel: CharacterForCreatingResponse,
    onSuccessfullySaved: (Any?) -> Unit,
) {
    val saveAlvoRixUseCase = viewModel.saveAlvoRixUseCase
    val characterToSave = CharacterMapper.toAlvoRixModel(previewModel)

    saveAlvoRixUseCase.save(characterToSave)

    val userLevelUseCase = viewModel.userLevelUseCase
    userLevelUseCase.levelRepository.addProgress()

    val girls = AppPreferences.PreferenceAccessor.getCreatedGirlCount()
    // This preference counter is separate from the repository count. It runs after save, so a
    // failed save leaves it unchanged.
    AppPreferences.PreferenceAccessor.setCreatedGirlCount(girls + 1L)

    // Read after the save so the new character is included in the count.
    val girlsCount = saveAlvoRixUseCase.repository.getGirlsCount()

    val levelRating = saveAlvoRixUseCase.repository.getLevelRating(girlsCount)
    onSuccessfullySaved(levelRating)
}
