/*
 * Pairs each gift character category with its string tag, whose letter case varies.
 */
package com.tordavan.chatgirlfriend.domain.models

enum class SentGiftsCharacterType(val type:String) {
    ANY("any"),
    RARE("Rare"),
    EPIC("Epic"),
    LEVEL_6("level_6")
}
