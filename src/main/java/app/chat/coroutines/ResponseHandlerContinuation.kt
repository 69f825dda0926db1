/*
 * Turns each response event into changes to the view model's shared messageList and its messages
 * state. MessageSent appends an empty placeholder from the character. ErrorEvent drops the last
 * message. Success fills in the placeholder, stores it and then asks for an image. Success writes
 * into the last message, so MessageSent must come first.
 */
package app.chat.coroutines

import app.ads.PremiumAdsHelper
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.response.ChatEvent as ResponseEvent
import app.response.ErrorEvent
import app.response.MessageSent
import app.response.Success

class ResponseHandlerContinuation(
    private val viewModel: ChatViewModel,
    private val onLoaded: (List<MessageModel>) -> Unit,
) {
    suspend fun handle(response: ResponseEvent) {
        val mutableList = viewModel.messageList
        when (response) {
            MessageSent -> {
                val avatar = viewModel.character.avatarUrl
                // The empty text marks a reply that is still downloading, and Success later
                // overwrites it in place.
                mutableList.add(MessageModel(message = "", sentByUser = false, characterAvatar = avatar))
                viewModel.messages.value = DownloadingState(viewModel.messageList)
                return
            }
            is ErrorEvent -> {
                // ErrorState is emitted before the removal, so observers first see the error with
                // the placeholder still there and then a NormalState without it.
                viewModel.messages.value = ErrorState(mutableList)
                val lastMessage = mutableList.lastOrNull()
                mutableList.remove(lastMessage)
                viewModel.messages.value = NormalState(mutableList)
                return
            }
            is Success -> {
                PremiumAdsHelper.logAdsEvent("chat_message_received")
                // last() throws on an empty list, so this step needs the placeholder that
                // MessageSent added.
                mutableList.last().message = response.response
                onLoaded(mutableList)
                val lastMessage = mutableList.lastOrNull()
                if (lastMessage != null) {
                    viewModel.chatUseCase.insertMessage(
                        viewModel.character.id.toLong(),
                        lastMessage,
                    )
                }
                // Requests an image with an empty prompt and passes its resulting list to
                // onLoaded.
                viewModel.sendImageMessage("", {}, { onLoaded(it as List<MessageModel>) })
                viewModel.messages.value = NormalState(viewModel.messageList)
            }
            else -> return
        }
    }
}
