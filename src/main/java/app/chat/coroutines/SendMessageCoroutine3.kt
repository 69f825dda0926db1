package app.chat.coroutines

import android.content.Context
import app.ads.PremiumAdsHelper
import app.chat.ChatRepository
import app.flows.collectEach
import app.util.TitleResIds
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.flow.filter

suspend fun ChatViewModel.sendMessageCoroutine3(
    text: String,
    onMessagesUpdated: (List<MessageModel>) -> Unit,
    context: Context,
    onMessageSent: () -> Unit
) {
    isLoading = true
    val userMessage = MessageModel(
        message = text,
        isUserMessage = true
    )
    messageList.add(userMessage)
    onMessagesUpdated(messageList)

    messages.value = DownloadingState(messageList)

    // Built before the empty reply placeholder is added, so the placeholder never goes into the
    // request.
    val messagesToSend = buildMessageListForDisplay()
    val characterId = getCharacter().id

    chatUseCase.sendMessage(userMessage, characterId)

    val avatarUrl = getCharacter().avatarUrl
    val placeholder = MessageModel(
        message = "",
        isUserMessage = false,
        avatarUrl = avatarUrl
    )
    // This placeholder is filled in place on Success and removed on Idle.
    messageList.add(placeholder)
    onMessagesUpdated(messageList)

    // Results that arrive after loading was stopped are ignored.
    val flow = chatUseCase.chatRepository.sendMessages(messagesToSend).filter { isLoading }
    PremiumAdsHelper.logAdsEvent("chat_message_sent")

    flow.collectEach { result ->
        when {
            result is ChatRepository.Success -> {
                PremiumAdsHelper.logAdsEvent("chat_message_received")
                // The free message count drops only when a reply succeeds.
                freeMessageUseCase.chatRepository.decrementFreeMessages(getCharacter().id)
                // Relies on the placeholder still being the last element when the reply arrives.
                messageList.last().message = result.response
                messageList.last().onboardingMessage =
                    context.getString(TitleResIds.titleIds.random().toInt())
                onMessagesUpdated(messageList)
                chatUseCase.sendMessage(messageList.last(), getCharacter().id)

                messages.value = NormalState(messageList)

                // Once isLoading is false, the filter above drops any later results.
                isLoading = false
            }

            result is ChatRepository.Idle -> {
                messageList.remove(messageList.lastOrNull())
                onMessagesUpdated(messageList)

                messages.value = NormalState(messageList)

                isLoading = false
                // Only the Idle outcome reports the send as finished.
                onMessageSent()
            }

            result is ChatRepository.Pending -> {

                // Pending leaves both the user message and the placeholder in messageList.
                messages.value = EmptyDownloadState

                isLoading = false
            }
        }
    }
}
