/*
 * Prepares a chat when it starts by saving a free-message allowance row for the view model's
 * current character, then starting a separate coroutine that adjusts that allowance, then loading
 * the initial messages. The allowance steps take the id from viewModel.character, while
 * loadInitialMessages gets the character passed in.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.chat.coroutines.ChatViewModel
import app.dbo.CharacterFreeMessageDbo
import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

class ChatStartCoroutine(
    val viewModel: ChatViewModel,
    val character: AlvoRixModel,
    val fromChat: Boolean,
    val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Store the free message allowance for the current character
        val characterId = viewModel.character.id
        // The limit is stored as today's allowance, stamped with the current Date.
        val limit = DispatchHelper.getGirlFreeMessagesPerDay().toInt()
        viewModel.freeMessageUseCase.freeMessageRepository.characterFreeMessagesDao.insert(
            CharacterFreeMessageDbo(characterId.toLong(), Date(), limit)
        )

        val currentId = viewModel.character.id
        val currentLimit = DispatchHelper.getGirlFreeMessagesPerDay().toInt()
        // The launched job is not awaited, so loadInitialMessages is called without waiting for
        // the allowance adjustment to finish.
        viewModel.viewModelScope.launch(block = ReplyDelayCoroutine(viewModel, currentId.toLong(), currentLimit))

        viewModel.loadInitialMessages(character, fromChat, callback)
    }
}
