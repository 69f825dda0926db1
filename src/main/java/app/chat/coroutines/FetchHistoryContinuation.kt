/*
 * Loads the stored chat history for the view model's current character.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel

class FetchHistoryContinuation(
    private val viewModel: ChatViewModel,
) {
    /**
     * Runs on the caller's dispatcher and widens the character id to Long for the repository;
     * HideMessageContinuation calls it inside Dispatchers.IO.
     */
    suspend fun run(): List<MessageModel> =
        viewModel.chatUseCase.chatRepository.getChatHistory(viewModel.character.id.toLong())
}
