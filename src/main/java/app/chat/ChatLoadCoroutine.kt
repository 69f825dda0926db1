/*
 * Loads a chat only when the view model has a character and caltaLiaUseCase is enabled, first
 * launching ReplyDelayCoroutine with that character's id and daily free-message count.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import app.dispatch.DispatchHelper
import kotlinx.coroutines.launch

class ChatLoadCoroutine(
    private val viewModel: ChatViewModel,
    private val character: AlvoRixModel?,
    private val onFinished: ((Any?) -> Unit)?
) {

    suspend operator fun invoke() {
        if (viewModel.character != null && viewModel.caltaLiaUseCase.isEnabled()) {
            val characterId = viewModel.character!!.id.toLong()
            val freeMessagesPerDay = DispatchHelper.getGirlFreeMessagesPerDay().toInt()
            viewModel.viewModelScope.launch {
                ReplyDelayCoroutine(
                    viewModel,
                    characterId,
                    freeMessagesPerDay
                )()
            }
            // launch returns at once, so this runs alongside the reply-delay job; it uses the
            // constructor's character, not viewModel.character.
            viewModel.loadInitialMessages(character, false, onFinished)
        }
    }
}
