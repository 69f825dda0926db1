/*
 * Collects the given ChatEvent flow with collectLatest and hands each event to a
 * SendMessageCoroutine. If a new event arrives while the handler for the previous one is still
 * suspended, that handler is cancelled.
 */
package app.chat

import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.response.ChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SendMessageFlowCoroutine(
    private val flow: Flow<ChatEvent>,
    private val viewModel: ChatViewModel,
    private val messageExchangePreference: (List<MessageModel>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(
            SendMessageCoroutine(viewModel, messageExchangePreference),
        )
    }
}
