/*
 * Saves one message for the view model's current character through the chat use case.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel

class UpdateMessageContinuation(
    private val viewModel: ChatViewModel,
    private val message: MessageModel,
) {
    /**
     * Keeps the caller's dispatcher; HideMessageContinuation wraps this call in Dispatchers.IO.
     */
    suspend fun run() {
        viewModel.chatUseCase.insertMessage(
            viewModel.character.id.toLong(),
            message,
        )
    }
}
