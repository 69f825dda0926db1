/*
 * Collects the first-reply flow until it completes and hands each event, in arrival order, to a
 * new ResponseHandlerContinuation. The handlers keep no state between events; progress lives in
 * the view model's messageList.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.response.ChatEvent as ResponseEvent
import kotlinx.coroutines.flow.Flow

/**
 * Legge il flusso della prima risposta e la delega al [ResponseHandlerContinuation].
 */
class SendFirstMessageCollector(
    private val responseFlow: Flow<ResponseEvent>,
    private val viewModel: ChatViewModel,
    private val onLoaded: (List<MessageModel>) -> Unit,
) {
    suspend fun run() {
        responseFlow.collect { response ->
            ResponseHandlerContinuation(viewModel, onLoaded).handle(response)
        }
    }
}
