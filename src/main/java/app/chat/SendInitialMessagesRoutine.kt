/*
 * Sends the user's first messages through the onboarding path. The text is shown, stored and sent
 * with the conversation, and an empty bot placeholder is appended. Every result of the reply flow
 * is passed to onboardingMessageRoutine, which writes into that placeholder because it is the last
 * message.
 */
package app.chat

import android.content.Context
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.util.MiscUtils
import kotlinx.coroutines.flow.onStart
import analytics.AnalyticsLogger

internal suspend fun sendInitialMessagesRoutine(viewModel: ChatViewModel, userInput: String, onMessagesUpdated: (MutableList<MessageModel>) -> Unit, context: Context) {
    viewModel.isLoading = true
    val userMessage = MessageModel(message = userInput, sender = true)
    ChatViewModel.buildMessageList(viewModel)
    viewModel.messages.add(userMessage)
    onMessagesUpdated(viewModel.messages)
    viewModel.messagesState.value = NormalMessagesState(viewModel.messages)
    // Taken before the placeholder is added, so the request ends with the user's message rather
    // than the empty reply.
    val messageList = ChatViewModel.buildMessageList(viewModel)
    viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), userMessage)
    val avatarUrl = viewModel.character.avatarUrl
    // Empty bot message shown as a placeholder until the reply arrives
    viewModel.messages.add(MessageModel(message = "", sender = false, avatarUrl = avatarUrl))
    onMessagesUpdated(viewModel.messages)
    val responseFlow = viewModel.chatUseCase.sendChatWithGpt(messageList)
    val bundle = MiscUtils.createChatAnalyticsBundle("chat_messages", "eventName", "item", 1)
    AnalyticsLogger.getInstance().logEvent(bundle, "chat_messages")
    responseFlow.onStart { viewModel.messagesState.value = LoadingMessagesState }.collect { result ->
        onboardingMessageRoutine(viewModel, result, onMessagesUpdated, context)
    }
}
