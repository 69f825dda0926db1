/*
 * Reports a message, then reloads the chat history on IO, gives non-user messages the character's
 * avatar URL, stores and publishes the list as NormalMessagesState, and finally passes it to
 * onSuccess.
 */
package app.chat

import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.loadMessages(onSuccess: (List<MessageModel>) -> Unit, message: MessageModel) {
    withContext(Dispatchers.IO) { reportMessage(message) }

    val list = withContext(Dispatchers.IO) { loadChatHistory() }
        .map { if (it.sentByUser) it else it.copy(avatarUrl = character.avatarUrl) }
        .toMutableList().also {
            messages = it
            messagesState.j(NormalMessagesState(it))
        }
    onSuccess(list)
}
