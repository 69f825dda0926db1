/*
 * Declares the chat data contract: sending or retrying a message yields a ChatResult, while the
 * other members load, update, store or delete messages.
 */
package app.chat

import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.flow.MutableStateFlow
interface ChatRepository {

    /**
     * Sealed, so a when over results can cover Idle, Pending, Success and Done exhaustively.
     */
    sealed interface ChatResult

    object Idle : ChatResult
    /**
     * A class rather than an object, so each Pending instance is distinct and compares by
     * identity.
     */
    class Pending : ChatResult
    data class Success(val response: String) : ChatResult
    object Done : ChatResult

    suspend fun sendMessage(message: MessageModel, chatId: Long): ChatResult

    suspend fun retryMessage(message: MessageModel, chatId: Long): ChatResult

    suspend fun fetchMessages(chatId: Long): List<MessageModel>

    fun observeMessages(messages: List<MessageModel>): MutableStateFlow<*>

    suspend fun updateMessage(chatId: Long, message: MessageModel): MessageModel?

    fun selectChat(chatName: String?)

    fun buildPrompt(message: String, context: String): String

    fun getDisplayText(text: String): String?

    fun isValidInput(input: String): Boolean

    fun saveMessage(chatId: String, message: String, source: String)

    fun deleteChat(chatId: Int)
}
