/*
 * Holds one chat message for display: text, sender, avatar, image and blur positions, gift,
 * moderation, report and read state, and the user's rating.
 */
package com.tordavan.chatgirlfriend.domain.models

import java.util.Date

/**
 * time defaults to Date().time when built, and copy() keeps the existing value rather than
 * restamping it.
 */
data class MessageModel(
    // UNIX-время в миллисекундах
    val time: Long = Date().time,
    var message: String,
    var onboardingMessage: String = "",
    val sentByUser: Boolean,
    val characterAvatar: String? = null,
    val isFinalMessage: Boolean = false,
    val isBiteMessage: Boolean = false,
    val isIncludeImage: Boolean = false,
    val imageUrl: String? = null,
    var blurImagePosition: Int? = null,
    var defaultBlurPosition: Int? = null,
    var isSelfie: Boolean = false,
    var isRead: Boolean = true,
    var isModeratedMessage: Boolean = false,
    val giftName: String? = null,
    var isReported: Boolean = false,
    /** The user's rating: 1 liked, 0 none, -1 disliked. */
    var rate: Int = 0
) {
}
