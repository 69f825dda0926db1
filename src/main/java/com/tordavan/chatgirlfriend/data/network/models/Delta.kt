/*
 * Holds one text fragment of a streamed reply. Its content is null when the chunk carries none.
 */
package com.tordavan.chatgirlfriend.data.network.models

import com.google.gson.annotations.SerializedName

data class Delta(@SerializedName("content") var content: String? = null)
