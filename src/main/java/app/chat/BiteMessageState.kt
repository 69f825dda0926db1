package app.chat

import app.chat.coroutines.ChatState
import com.tordavan.chatgirlfriend.domain.models.MessageModel

/**
 * Chat state for the bite message, holding its list.
 */
data class BiteMessageState(val list: List<MessageModel>) : ChatState {
    /**
     * Prints the state as BiteMessage with its list, not the class name.
     */
    override fun toString(): String = "BiteMessage(list=$list)"
}
