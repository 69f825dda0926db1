/*
 * Saves a ready-made character after mapping it to the local model. It then updates the same
 * counters as storeCharacterCoroutine and passes the character stored under the current count to
 * onResult.
 */
package app.character.create

import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse

suspend fun storeSpecialCharacterCoroutine(
    viewModel: CreateCharacterViewModel,
    model: CharacterForCreatingResponse,
    onResult: (Any?) -> Unit
) {
    with(viewModel) {
        getCharactersUseCase.saveGirl(characterMapper.fromResponse(model))
        userLevelUseCase.repository.onCharacterCreated()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(AppPreferences.PreferenceAccessor.getCreatedGirlCount() + 1L)
        val count = getCharactersUseCase.repository.getGirlCount()
        onResult.invoke(getCharactersUseCase.repository.getGirl(count))
    }
}
