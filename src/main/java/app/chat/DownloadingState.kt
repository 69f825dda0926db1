package app.chat

import app.chat.coroutines.ChatState
import com.tordavan.chatgirlfriend.domain.models.MessageModel

/**
 * Chat state holding the list while it is downloading.
 */
data class DownloadingState(val list: List<MessageModel>) : ChatState {
    /**
     * Prints the state as Downloading with its list, not the class name.
     */
    override fun toString(): String = "Downloading(list=$list)"
}
