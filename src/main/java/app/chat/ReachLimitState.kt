/*
 * Chat state that carries a message list, labelled ReachLimit in its toString.
 */
package app.chat

import app.chat.coroutines.ChatState
import com.tordavan.chatgirlfriend.domain.models.MessageModel

data class ReachLimitState(
    val list: List<MessageModel>
): ChatState {
    override fun toString() = "ReachLimit(list=$list)"
}
