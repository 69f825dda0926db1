/*
 * Serializable record pairing an id, created Int and model name with a list of ChatChoiceDelta
 * choices.
 */
package com.tordavan.chatgirlfriend.data.network

import kotlinx.serialization.Serializable

@Serializable
data class ChatCompletionDelta(
    val id: String,
    val created: Int,
    val model: String,
    val choices: List<ChatChoiceDelta>
)
