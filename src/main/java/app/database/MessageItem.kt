package app.database

/**
 * One chat_history row as mapping.MessageMapper reads and writes it: id is the character id
 * (characterId column) and time the message time (date column, the table's key).
 */
data class MessageItem(
    val id: Long,
    val time: Long,
    val message: String,
    val onboardingMessage: String,
    val sentByUser: Boolean,
    val includeImage: Boolean,
    val biteMessage: Boolean,
    val imageUrl: String,
    val blurImagePosition: Int,
    val defaultBlurPosition: Int,
    val isSelfie: Boolean,
    val isRead: Boolean,
    val isModeratedMessage: Boolean,
    val giftName: String?,
    val isReported: Boolean,
)
