/*
 * Chat event that carries a list of messages as a single payload.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel
import java.util.ArrayList

data class BiteMessage(val list: List<MessageModel>) : ChatEvent
