/*
 * Chat state carrying a message list; toString prints it as Normal(list=...).
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel

data class NormalState(val list: List<MessageModel>) : ChatState {
    override fun toString(): String = "Normal(list=$list)"
}
