/*
 * Holds one chat message for a character: its text, Long timestamp, sender flag, image and blur
 * positions, read, moderation and report flags, and an optional gift name.
 */
package app.dbo

data class ChatHistoryItemDbo(
    val characterId: Long,
    val date: Long,
    val message: String,
    val onboardingMessage: String,
    val sendByUser: Boolean,
    val isIncludeImage: Boolean,
    val isBiteMessage: Boolean,
    val imageUrl: String,
    val blurImagePosition: Int,
    val defaultBlurPosition: Int,
    val isSelfie: Boolean,
    val isRead: Boolean,
    val isModeratedMessage: Boolean,
    val giftName: String?,
    val isReported: Boolean
)
