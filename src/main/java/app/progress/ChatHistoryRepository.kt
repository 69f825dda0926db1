/*
 * Persists chat messages through a local DAO and reads them back as domain models, with a
 * word-matching helper beside it. Each save maps the MessageModel to a stored item with the
 * mapper, then writes it only when the character repository, cast to CreatedGirlsRepository, finds
 * the id. Reads map the stored items back through the same mapper.
 */
package app.progress

import android.app.Application
import app.chat.dao.ChatHistoryDao
import app.core.AppPrefs
import app.injection.PaywallManager
import app.response.ChatRepository
import app.response.GirlRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import mapping.MessageMapper
import java.util.ArrayList

class ChatHistoryRepository(
    private val chatHistoryDao: ChatHistoryDao,
    private val mapper: MessageMapper,
    val db: FirebaseFirestore,
    preferences: AppPrefs,
    application: Application,
    private val getCharactersRepository: GirlRepository,
    private val caltaLiaUseCase: PaywallManager
) : ChatRepository {

    val functions = FirebaseFunctions.getInstance()
    val chatDao: ChatHistoryDao get() = chatHistoryDao
    val messageMapper: MessageMapper get() = mapper

    /**
     * getCharactersRepository must be a CreatedGirlsRepository or the cast throws, and id.toInt()
     * keeps only the low 32 bits of the Long. A message for an id the lookup doesn't find is
     * mapped but never stored.
     */
    override suspend fun saveMessage(id: Long, message: MessageModel) {
        val mapped = mapper.messageToItem(message, id)
        (getCharactersRepository as CreatedGirlsRepository).getGirlById(
            id.toInt()
        )?.let {
            chatHistoryDao.insertMessage(mapped)
        }
    }

    override suspend fun saveGirlMessage(
        id: Long,
        message: MessageModel
    ) {
        val mapped = mapper.messageToItem(message, id)
        (getCharactersRepository as CreatedGirlsRepository).getGirlById(
            id.toInt()
        )?.let {
            chatHistoryDao.insertGirlMessage(mapped)
        }
    }

    override suspend fun getChatHistory(id: Long): List<MessageModel> {
        val messages = chatHistoryDao.getMessages(id)
        // If mapping throws, the catch runs the same mapping again, so a second failure leaves the
        // method. A null or empty DAO result gives an empty list.
        return try {
            if (!messages.isNullOrEmpty()) {
                messages.map { mapper.itemToMessageModel(it) }
            } else {
                emptyList()  // Return an empty list if no messages are found
            }
        } catch (e: Exception) {
            if (!messages.isNullOrEmpty()) {
                messages.map { mapper.itemToMessageModel(it) }
            } else {
                emptyList()
            }
        }
    }

    companion object {
        /**
         * Words go into one case-insensitive alternation between word boundaries without escaping:
         * ["hi","hey"] gives \b(hi|hey)\b, so "Hey you" matches but "this" does not.
         */
        fun containsAnyWord(input: String, words: ArrayList<String>): Boolean {
            return Regex(
                """\b(${words.joinToString("|")})\b""",
                RegexOption.IGNORE_CASE
            ).containsMatchIn(input)
        }
    }
}
