/*
 * Chat state that carries a message list, labelled Normal in its toString.
 */
package app.chat

import app.chat.coroutines.ChatState
import com.tordavan.chatgirlfriend.domain.models.MessageModel

data class NormalMessagesState(
    val list: List<MessageModel>
) : ChatState {
    override fun toString() = "Normal(list=$list)"
}
