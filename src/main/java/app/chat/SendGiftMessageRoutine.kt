/*
 * Sends a gift to the character. A fixed prompt carrying the device language is stored as a user
 * message tagged with the gift name, an empty bot placeholder is shown, a reply is requested, and
 * each result either fills the placeholder or removes it. onMessagesUpdated and the state flow are
 * updated after every change to messages, so the UI follows each step.
 */
package app.chat

import app.response.ErrorEvent
import app.response.Success
import app.util.MiscUtils
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import java.util.Locale
import kotlinx.coroutines.flow.onStart
import analytics.AnalyticsLogger

internal suspend fun sendGiftMessageRoutine(viewModel: ChatViewModel, giftName: String, onMessagesUpdated: (MutableList<MessageModel>) -> Unit) {
    ChatViewModel.buildMessageList(viewModel)
    viewModel.isLoading = true
    viewModel.resetState()
    viewModel.biteInProgress = false
    // getDisplayLanguage(Locale.US) gives the language name in English, for example "German" on a
    // German-locale device.
    val giftMessage = MiscUtils.concatTwo("Imagine that I sent you gift and you are so happy! Answer in language ", Locale.getDefault().getDisplayLanguage(Locale.US))
    viewModel.messages.add(MessageModel(sender = true, message = giftMessage, gift = giftName))
    val userMsg = viewModel.messages.last()
    viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), userMsg)
    // Built after the gift prompt is added but before the placeholder, so the request includes the
    // prompt and not the empty reply.
    val messageList = ChatViewModel.buildMessageList(viewModel)
    onMessagesUpdated(viewModel.messages)
    viewModel.messagesState.value = NormalMessagesState(viewModel.messages)
    val avatarUrl = viewModel.character.avatarUrl
    // Empty bot message shown as a placeholder until the reply arrives
    val placeholder = MessageModel(message = "", sender = false, avatarUrl = avatarUrl)
    viewModel.messages.add(placeholder)
    onMessagesUpdated(viewModel.messages)
    val responseFlow = viewModel.chatUseCase.sendChatWithGpt(messageList)
    val bundle = MiscUtils.createChatAnalyticsBundle("chat_messages", "eventName", "item", 1)
    AnalyticsLogger.getInstance().logEvent(bundle, "chat_messages")
    responseFlow.onStart { viewModel.messagesState.value = LoadingMessagesState }.collect { result ->
        if (result is Success) {
            viewModel.messages.last().message = result.response
            onMessagesUpdated(viewModel.messages)
            viewModel.chatUseCase.insertMessage(viewModel.character.id.toLong(), viewModel.messages.last())
            viewModel.messagesState.value = MessagesLoadedState(viewModel.messages)
        } else if (result is ErrorEvent) {
            // Removes by identity, so only this call's placeholder goes and not other messages
            // whose text is also empty.
            viewModel.messages.removeAll { it === placeholder }
            onMessagesUpdated(viewModel.messages)
            viewModel.messagesState.value = ErrorState
        }
        viewModel.isLoading = false
    }
}
