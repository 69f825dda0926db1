package com.tordavan.chatgirlfriend.data.network

/**
 * type holds the lowercase role string; enum names are capitalized.
 */
enum class ChatRole (val type : String) {
    User("user"),
    Assistant("assistant")
}
