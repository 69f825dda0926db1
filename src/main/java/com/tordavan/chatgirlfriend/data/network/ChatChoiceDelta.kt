package com.tordavan.chatgirlfriend.data.network

import kotlinx.serialization.Serializable

/**
 * One entry of a stream chunk's "choices"; a chunk without a delta decodes with an empty one.
 */
@Serializable
data class ChatChoiceDelta(
    val delta: ChatDelta = ChatDelta()
)
