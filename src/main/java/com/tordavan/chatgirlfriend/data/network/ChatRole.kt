package com.tordavan.chatgirlfriend.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type holds the lowercase role string; enum names are capitalized, and each entry is encoded as
 * its type.
 */
@Serializable
enum class ChatRole (val type : String) {
    @SerialName("user")
    User("user"),
    @SerialName("assistant")
    Assistant("assistant")
}
