/*
 * Chat event carrying the messages of an ongoing download; two states are equal exactly when their
 * lists are equal.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel

class DownloadingState(
    val list: List<MessageModel>,
) : ChatEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DownloadingState && list == other.list
    }

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = "Downloading(list=$list)"
}
