/*
 * Immutable pair of a name and an integer feedback value.
 */
package com.tordavan.chatgirlfriend.domain.models

data class FeedBackModel(
    val name: String,
    val feedBack: Int
)
