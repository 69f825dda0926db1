/*
 * Serializable message pairing required content text with a ChatRole; neither field has a default,
 * so decoding needs both.
 */
package com.tordavan.chatgirlfriend.data.network

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    val content: String,
    val role: ChatRole
)
