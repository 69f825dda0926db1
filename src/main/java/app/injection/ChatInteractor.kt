package app.injection

import app.progress.ChatHistoryRepository
import app.progress.ErrorReportListener
import app.progress.ResultFlowCallback
import app.response.ChatRepository
import app.response.ChatEvent
import app.response.MessageSent
import app.core.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import util.FilterLists
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.AnalyticsLogger
import kotlin.random.Random

class ChatInteractor(val chatRepository: ChatRepository) {
    suspend fun insertMessage(girlId: Long, message: MessageModel) {
        (chatRepository as ChatHistoryRepository).saveMessage(girlId, message)
    }

    /** True when the text asks for a photo: it contains one of the remote stop words for images. */
    fun isPhotoRequest(text: String): Boolean =
        ChatHistoryRepository.containsAnyWord(text, app.config.RemoteConfig.RemoteConfigReader.stopWordsForImage)

    /**
     * True when the on-device moderation blocks the text; such a text is not sent. The image
     * stop words are not checked here: they mark photo requests, which the chat answers with an
     * image, and they are only kept out of what goes to the model (sendChatWithGpt).
     */
    suspend fun isFlagged(text: String): Boolean = app.domain.CharacterEntity()(text)

    fun validateMessageInput(girlName: String, role: String, message: String) {
        // Nothing is sent or stored for these values.
    }

    /**
     * The statement is bound before the transaction begins. endTransaction sits in finally so it
     * runs even if the delete throws, and release gets the statement back in every case.
     */
    fun deleteMessage(id: Int) {
        val chatDao = (chatRepository as ChatHistoryRepository).chatDao
        val database = chatDao.database
        database.assertNotMainThread()
        val deleteStatement = object : androidx.room.SharedSQLiteStatement(database) {
            override fun createQuery(): String = "DELETE FROM `chat_history` WHERE `characterId` = ?"
        }
        val statement = deleteStatement.acquire()
        statement.bindLong(1, id.toLong())
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteStatement.release(statement)
        }
    }

    fun buildGiftImageName(hero: String, item: String?): String {
        val imageName: String
        if (item == null) {
            // The upper bound is exclusive, so the number is always 1: hero "ann" gives
            // "anns1.jpg".
            imageName = hero + "s" + Random.nextInt(1, 2) + ".jpg"
        } else {
            // Picks a gift selfie other than the one stored as the last sent.
            val selfieIds = (1..3).filter {
                !listOf(AnalyticsLogger.getInt(0, "LAST_GIFT_SELFIE_ID")).contains(it)
            }
            // A stored id of 0 (the default) leaves all three choices, while a stored 2 leaves [1,
            // 3].
            val selfieId = selfieIds[Random.nextInt(selfieIds.size)]
            // Stored so the next gift call skips this id.
            AnalyticsLogger.putInt(selfieId, "LAST_GIFT_SELFIE_ID")
            imageName = hero + "pr_" + item + "_gift_" + selfieId + ".jpg"
        }
        return imageName
    }

    /**
     * Returns at once in MessageSent. Moderated messages are always dropped, the content filter
     * applies only while the switch is on, and null or empty content is never sent.
     */
    fun sendChatWithGpt(messagesForGPT: List<MessageModel>): MutableStateFlow<ChatEvent> {
        val repository = chatRepository as ChatHistoryRepository
        val gptStatus = MutableStateFlow<ChatEvent>(MessageSent)
        // The switch is the remote USE_FILTER_MODERATION when fetched, else its bundled default (on).
        val filterEnabled = FirebaseRemoteConfig.getInstance().getValue("USE_FILTER_MODERATION").let {
            if (it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) it.asBoolean()
            else RemoteConfig.configValues["USE_FILTER_MODERATION"] as Boolean
        }
        val messageMapper = repository.messageMapper
        val gptMessages = if (filterEnabled) {
            messagesForGPT
                .filter { !it.isModeratedMessage }
                .map { messageMapper.messageToChatMap(it) }
                .filter { !ChatHistoryRepository.containsAnyWord(it["content"] ?: "", ArrayList(FilterLists.bannedWords())) }
                .filter { !it["content"].isNullOrEmpty() }
        } else {
            messagesForGPT
                .filter { !it.isModeratedMessage }
                .map { messageMapper.messageToChatMap(it) }
                .filter { !it["content"].isNullOrEmpty() }
        }
        val onSuccess = ResultFlowCallback(gptStatus, 1)
        repository.functions
            .getHttpsCallable("chatWithGPT2")
            .call(mapOf("messages" to gptMessages))
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener(ErrorReportListener(repository, gptStatus))
        return gptStatus
    }
}
