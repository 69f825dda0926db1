package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel

data class ReachLimitState(val list: List<MessageModel>) : ChatState {
    /**
     * Prints under the label ReachLimit, not the class name.
     */
    override fun toString(): String = "ReachLimit(list=$list)"
}
