/*
 * One chat message in the request list. The role defaults to user, and the content may be null.
 */
package com.tordavan.chatgirlfriend.data.network.models

import com.google.gson.annotations.SerializedName

data class MessageDto(
    @SerializedName("role") val role: String = "user",
    @SerializedName("content") val content: String? = null
)
