/*
 * Maps each character category constant to its lowercase string type.
 */
package com.tordavan.chatgirlfriend.domain.models

enum class CharacterCategories(val type: String) {
    FREE("free"),
    PREMIUM("premium"),
    SPECIAL("special")
}
