/*
 * Sends one user message to the chat model and mirrors each step into messageList, the
 * onMessagesUpdated callback and the messages state. The user message is appended, shown and
 * stored before the request. An empty character placeholder is then appended, to be filled with
 * the reply or removed on error. isLoading gates the result flow, whose filter drops results once
 * it is false.
 */
package app.chat.coroutines

import android.content.Context
import app.ads.PremiumAdsHelper
import app.chat.ChatRepository
import app.response.ErrorEvent
import app.response.Success
import kotlinx.coroutines.flow.Flow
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
        sentByUser = true
    )
    messageList.add(userMessage)
    onMessagesUpdated(messageList)

    messages.value = DownloadingState(messageList)

    val messagesToSend = buildChatHistory()
    val characterId = character.id.toLong()

    chatUseCase.insertMessage(characterId, userMessage)

    val avatarUrl = character.avatarUrl
    val placeholder = MessageModel(
        message = "",
        sentByUser = false,
        characterAvatar = avatarUrl
    )
    messageList.add(placeholder)
    onMessagesUpdated(messageList)

    // Results that arrive after loading was stopped are ignored.
    val flow: Flow<Any> = chatUseCase.sendChatWithGpt(messagesToSend).filter { isLoading }
    PremiumAdsHelper.logAdsEvent("chat_message_sent")

    flow.collect { result ->
        when {
            result is Success -> {
                PremiumAdsHelper.logAdsEvent("chat_message_received")
                // A free message is consumed only on a successful reply, not on an error or
                // pending result.
                freeMessageUseCase.freeMessageRepository.consumeFreeMessage(character.id.toLong())
                // The placeholder was added last above, so the reply is written into it in place
                // before it is stored.
                messageList.last().message = result.response
                messageList.last().onboardingMessage =
                    context.getString(TitleResIds.titleIds.random().toInt())
                onMessagesUpdated(messageList)
                chatUseCase.insertMessage(character.id.toLong(), messageList.last())

                messages.value = NormalState(messageList)

                // Clearing this makes the filter drop any later emission from the same flow.
                isLoading = false
            }

            result is ErrorEvent -> {
                // This removes the placeholder; lastOrNull does not throw on an empty list, and
                // removing null then changes nothing.
                messageList.remove(messageList.lastOrNull())
                onMessagesUpdated(messageList)

                messages.value = NormalState(messageList)

                isLoading = false
                onMessageSent()
            }

            result is ChatRepository.Pending -> {

                messages.value = EmptyDownloadState

                // Loading stays on so the later reply still fills the placeholder.
                isLoading = true
            }
        }
    }
}
