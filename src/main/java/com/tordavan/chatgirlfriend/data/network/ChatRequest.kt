/*
 * Holds the body of one chat request; snake_case property names become the JSON keys, and unset
 * tuning parameters keep their defaults.
 */
package com.tordavan.chatgirlfriend.data.network

import kotlinx.serialization.Serializable

@Serializable
data class ChatRequest(
    val model: String,
    val messages: List<ChatMessage>,
    val temperature: Double = 0.5,
    val max_tokens: Int = 120,
    val stream: Boolean = false,
    val top_p: Double = 1.0,
    val frequency_penalty: Double = 0.0,
    val presence_penalty: Double = 0.0
)
