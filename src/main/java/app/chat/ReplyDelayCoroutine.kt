/*
 * Sets a character's free-message allowance by premium status. Non-premium users go through the
 * repository's new-day reset with the given limit; premium users have their row overwritten with
 * today's date and 500.
 */
package app.chat

import app.ads.PremiumAdsHelper
import app.chat.coroutines.ChatViewModel
import app.dbo.CharacterFreeMessageDbo
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class ReplyDelayCoroutine(
    val viewModel: ChatViewModel,
    val characterId: Long,
    val messagesLimit: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Premium status is read when the coroutine runs, not when it is created.
        val isPremium = PremiumAdsHelper.isPremium()
        val repository = viewModel.freeMessageUseCase.freeMessageRepository
        if (!isPremium) {
            repository.resetFreeMessagesIfNewDay(characterId, messagesLimit)
        } else {
            // Premium users get a fixed allowance of 500
            repository.characterFreeMessagesDao.update(CharacterFreeMessageDbo(characterId, Date(), 500))
        }
    }
}
