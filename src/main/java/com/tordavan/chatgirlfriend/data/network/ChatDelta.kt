/*
 * Serializable holder for optional content; a missing content field decodes to null through its
 * default.
 */
package com.tordavan.chatgirlfriend.data.network

import kotlinx.serialization.Serializable

@Serializable
data class ChatDelta(
    val content: String? = null
)
