package app.response

import com.tordavan.chatgirlfriend.domain.models.MessageModel

/**
 * The chat history of each character, keyed by the character id.
 */
interface ChatRepository {
    suspend fun saveMessage(id: Long, message: MessageModel)

    suspend fun saveGirlMessage(id: Long, message: MessageModel)

    suspend fun getChatHistory(id: Long): List<MessageModel>
}
