/*
 * Stores a character picked from the remote list, mapped as is with no premium clamping, then
 * repeats the creation bookkeeping of createGirlContinuation and hands the stored row to onReady;
 * girlModel is left unchanged.
 */
package characters

import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import app.core.SubscriptionLogger as EventLogger
import analytics.AnalyticsLogger

suspend fun CharacterCreatorViewModel.saveCharacterContinuation(
    response: CharacterForCreatingResponse,
    onReady: (AlvoRixModel?) -> Unit,
) {
    val mapped = characterMapper.responseToAlvoRixModel(response)
    getCharactersUseCase.insertCharacter(mapped)
    userLevelUseCase.onChatCreated()
    val total = getCharactersUseCase.countCharacters()
    EventLogger.logEvent("x_girl_$total")
    AnalyticsLogger.setLastCreatedGirlId(AnalyticsLogger.getCount() + 1)
    val newId = getCharactersUseCase.repository.countCharacters()
    onReady(getCharactersUseCase.getCharacterById(newId ?: 0))
}
