package app.chat.coroutines

import analytics.Analytics
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import response.ChatResponse
import java.util.Locale
import kotlinx.coroutines.flow.filter

/**
 * Sends a gift as a user prompt, adds an empty bot placeholder, then fills that placeholder from
 * the reply stream.
 */
class SendGiftMessageCoroutine(
    private val viewModel: ChatViewModel, // ViewModel to manage chat logic
    private val giftName: String, // Name of the gift being sent
    private val onMessagesUpdated: (List<MessageModel>) -> Unit // Callback to update the message list
) {
    suspend fun invoke() {
        // Prepare the message list for display
        viewModel.buildMessageListForDisplay()

        // Set loading state and reset other flags
        viewModel.isLoading = true
        viewModel.userLevelUseCase.analytics.startGift()
        // The gift flow always starts with no pending request.
        viewModel.isRequestPending = false

        // Add the gift prompt to the list
        viewModel.messageList.add(
            MessageModel(
                message = "Imagine that I sent you gift and you are so happy! Answer in language " +
                    Locale.getDefault().getDisplayLanguage(Locale.US), // Answer in the device language
                isUser = true,
                gift = giftName
            )
        )

        // Get the last message model
        val messageModel = viewModel.messageList.last()

        // Send the message using the chat use case
        val characterId = viewModel.character.id.toLong() // Get character ID
        viewModel.chatUseCase.sendMessage(messageModel, characterId) // Send the message

        // Prepare the message list for display
        val flowMessages = viewModel.buildMessageListForDisplay()
        // The list shown here does not yet contain the bot placeholder.
        onMessagesUpdated(viewModel.messageList)

        // Update the message state to downloading
        viewModel.messages.value = DownloadingState(viewModel.messageList)

        // Add an empty placeholder for the reply
        viewModel.messageList.add(
            MessageModel(
                message = "", // Empty text for placeholder
                isUser = false,
                avatarUrl = viewModel.character.avatarUrl // Get character avatar URL
            )
        )
        // The placeholder is added after flowMessages was built, so the last list item is the bot
        // slot that a Success fills.
        onMessagesUpdated(viewModel.messageList)

        // Fetch replies based on the prepared message list
        val flowReplyResponse = viewModel.chatUseCase.repository.fetchReplies(flowMessages)
        // Logged once the fetch call returns, before any reply is handled.
        Analytics.logEvent("chat_message_sent") // Log that a chat message was sent

        // Replies are gated on the loading flag
        val replies = flowReplyResponse.filter { _: ChatResponse.Result -> viewModel.isLoading }

        // Handle each reply
        replies.collect { result: ChatResponse.Result ->
            if (result is ChatResponse.Success) {
                val level = viewModel.character.level
                val id = viewModel.character.id
                viewModel.userLevelUseCase.analytics.saveGift(id, giftName, level)

                // Fill the placeholder with the reply text
                viewModel.messageList.last().message = result.text
                onMessagesUpdated(viewModel.messageList)
                val lastMessage = viewModel.messageList.last()
                // The filled reply is stored under the same character id as the user's prompt.
                viewModel.chatUseCase.sendMessage(lastMessage, viewModel.character.id.toLong())

                viewModel.messages.value = ErrorState(viewModel.messageList)
                // After a success, the flow continues through requestBotReply with empty text and
                // the same gift name.
                viewModel.requestBotReply("", ReplyCallback(0), onMessagesUpdated, giftName)
            } else if (result is ChatResponse.Error || result == ChatResponse.Failure) {
                // Failure is matched by equality, so it is one value, while Error is matched by
                // type; both clear loading and show the failed state.
                viewModel.isLoading = false
                viewModel.messages.value = RequestFailedState
            }
        }
    }
}
