/*
 * Holds the request body that Gson serializes for a chat-completion call. Every field except the
 * message list has a default, so callers can pass only messages.
 */
package com.tordavan.chatgirlfriend.data.network.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The property message is written under the JSON key messages. Because stream defaults to true,
 * replies come back as chunks shaped like AiResponseDto, ChoicesDto and Delta.
 */
data class AiRequestBodyDto(
    @SerializedName("model") val model: String = "gpt-3.5-turbo",
    @SerializedName("messages") val message: ArrayList<MessageDto>,
    @SerializedName("temperature") val temperature: Double = 0.9,
    @SerializedName("max_tokens") val maxTokens: Int = 1200,
    @SerializedName("stream") val stream: Boolean = true,
    @SerializedName("frequency_penalty") val frequencyPenalty: Double = 0.0,
    @SerializedName("presence_penalty") val presencePenalty: Double = 0.0
)
