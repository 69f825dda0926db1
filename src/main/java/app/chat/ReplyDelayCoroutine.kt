package app.chat

import app.entity.FreeMessagesEntity
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class ReplyDelayCoroutine(
    val viewModel: ChatViewModel,
    val characterId: Long,
    val messagesLimit: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isPremium = viewModel.caltaLiaUseCase.isPremium()
        val repository = viewModel.freeMessageInteractor.freeMessageRepository
        // Only non-premium counts depend on the stored date. The premium branch overwrites the row
        // on every call, whatever it held.
        if (!isPremium) {
            repository.resetFreeMessagesIfNewDay(characterId, messagesLimit)
        } else {
            // Premium users get a fixed allowance of 500
            repository.characterFreeMessagesDao.replace(FreeMessagesEntity(characterId, Date(), 500))
        }
    }
}
