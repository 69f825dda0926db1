/*
 * Prepares chat messages for a remote callable function and keeps chat history in a local DAO.
 * observeMessages drops moderated messages, maps each one to a map through MessageMapper, removes
 * stop-word messages only when PremiumAdsHelper.canShowAds() is true, drops blank content, then
 * sends the list and reports the outcome through a state flow. Writes to history turn a
 * MessageModel into a ChatHistoryItemDbo through the mapper; updateMessageIsRead and
 * addMessageToChatHistory write only when GirlCatalog finds the id. Image names are built by
 * joining a prefix with a random number and ".jpg".
 */
package app.chat.data

import mapping.MessageMapper
import app.ads.PremiumAdsHelper
import app.chat.ChatRepository
import app.chat.ChatResult
import app.chat.GirlCatalog
import app.chat.PremiumRepository
import app.data.dao.ChatHistoryDao
import app.dbo.ChatHistoryItemDbo
import app.moderation.StopWords
import app.util.AppPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.random.Random

internal class ChatRepositoryImpl(
    private val chatHistoryDao: ChatHistoryDao,
    private val mapper: MessageMapper,
    private val db: FirebaseFirestore,
    private val getCharactersRepository: GirlCatalog,
    private val moderationRepository: PremiumRepository
) : ChatRepository {

    private val functions: FirebaseFunctions =
        FirebaseFunctions.getInstance("us-central1")

    override fun observeMessages(
        messages: List<MessageModel>
    ): MutableStateFlow<ChatResult> {

        // The flow starts as Done, so a collector sees Done before the call finishes; only a
        // failure later changes it, to Error.
        val result = MutableStateFlow<ChatResult>(ChatResult.Done)

        val preparedMessages =
            messages
                .filter { !it.isModeratedMessage }
                .map { mapper.messageToChatMap(it) }
                .let { list ->
                    if (PremiumAdsHelper.canShowAds()) {
                        // Items are nullable maps; a null map or a missing "content" counts as
                        // empty text, which matches no stop word here and is dropped by the next
                        // filter.
                        list.filter { item ->
                            !containsAnyWord((item?.get("content") as String?) ?: "", StopWords.getStopWords())
                        }
                    } else {
                        list
                    }
                }
                .filter { !(it?.get("content") as String?).isNullOrEmpty() }

        // The call is asynchronous: the flow is returned at once, and the listeners update it when
        // the call ends.
        functions
            .getHttpsCallable("chatWithGPT2")
            .call(mapOf("messages" to preparedMessages))
            .addOnSuccessListener { result.value = ChatResult.Done }
            .addOnFailureListener { result.value = ChatResult.Error }
        return result
    }

    // True when the input contains any of the words as a whole word, ignoring case
    private fun containsAnyWord(input: String, words: ArrayList<String>): Boolean {
        // The words go into one alternation between word boundaries; for example, ["a", "b"] gives
        // \b(a|b)\b.
        val pattern = "\\b(" + words.joinToString("|") + ")\\b"
        return Regex(pattern, RegexOption.IGNORE_CASE).containsMatchIn(input)
    }

    /**
     * A null list and an empty list both give an empty result.
     */
    private fun mapMessages(list: List<ChatHistoryItemDbo>?): List<MessageModel> {
        return if (!list.isNullOrEmpty()) {
            list.map { mapper.itemToMessageModel(it) }
        } else {
            emptyList()
        }
    }

    override fun isValidInput(input: String): Boolean {
        return containsAnyWord(input, StopWords.getStopWords())
    }

    override fun buildPrompt(
        displayText: String?,
        promoId: String?
    ): String {
        return if (promoId != null) {
            // Removes the number stored last time, so a gift number is never picked twice in a
            // row; a stored 2 leaves [1, 3], and the default 0 leaves all three.
            val variants = (1..3).filter {
                !listOf(AppPreferences.prefs.getInt("LAST_GIFT_SELFIE_ID", 0)).contains(it)
            }
            val today = variants[Random.nextInt(variants.size)]
            // The pick is stored before the name is returned, so the next call excludes it.
            AppPreferences.saveInt(today, "LAST_GIFT_SELFIE_ID")
            "${displayText}pr_${promoId}_gift_$today.jpg"
        } else {
            displayText + "s" + Random.nextInt(1, 2) + ".jpg"
        }
    }

    override fun getDisplayText(it: String?): String {
        // The upper bound of nextInt is exclusive, so the number is 1 to 4, e.g. prefix "x" may
        // give "xc3.jpg".
        return it + "c" + Random.nextInt(1, 5) + ".jpg"
    }

    override fun deleteChat(girlId: Int) {
        chatHistoryDao.deleteChat(girlId)
    }

    override suspend fun updateMessageIsRead(message: MessageModel, girlId: Long) {
        val messageDbo = mapper.messageToItem(message, girlId)
        // The Long id is narrowed to Int for the catalog lookup; an id with no character writes
        // nothing.
        if (getCharactersRepository.getGirlById(girlId.toInt()) != null) {
            chatHistoryDao.insertMessage(messageDbo)
        }
    }

    override fun selectChat(girlId: String?) {
    }

    override fun saveMessage(girlName: String, newText: String?, userId: String?) {
    }

    override suspend fun getChatHistory(girlId: Long): List<MessageModel> {
        val localMessages = chatHistoryDao.getMessages(girlId)
        return try {
            mapMessages(localMessages)
        } catch (e: Exception) {
            mapMessages(localMessages)
        }
    }

    override suspend fun updateMessage(girlId: Long, message: MessageModel) {
        // The flag is set on the caller's own object before mapping, so the caller's instance also
        // ends up reported.
        message.isReported = true
        val messageDbo = mapper.messageToItem(message, girlId)
        chatHistoryDao.upsertMessage(messageDbo)
    }

    override suspend fun addMessageToChatHistory(message: MessageModel, girlId: Long) {
        val messageDbo = mapper.messageToItem(message, girlId)
        if (getCharactersRepository.getGirlById(girlId.toInt()) != null) {
            chatHistoryDao.upsertMessage(messageDbo)
        }
    }
}
