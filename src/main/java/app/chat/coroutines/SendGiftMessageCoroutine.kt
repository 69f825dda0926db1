package app.chat.coroutines

import analytics.Analytics
import app.progress.LevelUnlockManager
import app.progress.SentGiftsUpdater
import app.response.ErrorEvent
import app.response.Success
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import java.util.Locale
import kotlinx.coroutines.flow.filter

/**
 * Sends a gift as a user prompt, adds an empty bot placeholder, then fills that placeholder from
 * the reply stream.
 */
class SendGiftMessageCoroutine(
    private val viewModel: ChatViewModel, // ViewModel to manage chat logic
    private val giftName: String, // Name of the gift being sent
    private val onMessagesUpdated: (Any?) -> Unit // Callback to update the message list
) {
    suspend fun invoke() {
        // Prepare the message list for display
        viewModel.buildChatHistory()

        // Set loading state and reset other flags
        viewModel.isLoading = true
        // The gift flow always starts with no pending request.
        viewModel.isRequestPending = false

        // Add the gift prompt to the list
        viewModel.messageList.add(
            MessageModel(
                message = "Imagine that I sent you gift and you are so happy! Answer in language " +
                    Locale.getDefault().getDisplayLanguage(Locale.US), // Answer in the device language
                sentByUser = true,
                giftName = giftName
            )
        )

        // Get the last message model
        val messageModel = viewModel.messageList.last()

        // Send the message using the chat use case
        val characterId = viewModel.character.id.toLong() // Get character ID
        viewModel.chatUseCase.insertMessage(characterId, messageModel) // Send the message

        // Prepare the message list for display
        val flowMessages = viewModel.buildChatHistory()
        // The list shown here does not yet contain the bot placeholder.
        onMessagesUpdated(viewModel.messageList)

        // Update the message state to downloading
        viewModel.messages.value = DownloadingState(viewModel.messageList)

        // Add an empty placeholder for the reply
        viewModel.messageList.add(
            MessageModel(
                message = "", // Empty text for placeholder
                sentByUser = false,
                characterAvatar = viewModel.character.avatarUrl // Get character avatar URL
            )
        )
        // The placeholder is added after flowMessages was built, so the last list item is the bot
        // slot that a Success fills.
        onMessagesUpdated(viewModel.messageList)

        // Fetch replies based on the prepared message list
        val flowReplyResponse = viewModel.chatUseCase.sendChatWithGpt(flowMessages)
        // Logged once the fetch call returns, before any reply is handled.
        Analytics.logEvent("chat_message_sent") // Log that a chat message was sent

        // Replies are gated on the loading flag
        val replies = flowReplyResponse.filter { viewModel.isLoading }

        // Handle each reply
        replies.collect { result ->
            if (result is Success) {
                val level = viewModel.character.level
                val id = viewModel.character.id
                SentGiftsUpdater(viewModel.userLevelUseCase.repository as LevelUnlockManager, level, giftName, id).run()

                // Fill the placeholder with the reply text
                viewModel.messageList.last().message = result.response
                onMessagesUpdated(viewModel.messageList)
                val lastMessage = viewModel.messageList.last()
                // The filled reply is stored under the same character id as the user's prompt.
                viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), lastMessage)

                viewModel.messages.value = DownloadingState(viewModel.messageList)
                // After a success, the flow continues through sendImageMessage with empty text and
                // the same gift name.
                viewModel.sendImageMessage("", {}, onMessagesUpdated, giftName)
            } else if (result is ErrorEvent) {
                // A failed request clears loading and shows the failed state.
                viewModel.isLoading = false
                viewModel.messages.value = ErrorState(viewModel.messageList)
            }
        }
    }
}
