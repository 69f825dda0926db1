/*
 * One streamed choice. Its delta defaults to an empty Delta when the key is absent.
 */
package com.tordavan.chatgirlfriend.data.network.models

import com.google.gson.annotations.SerializedName

data class ChoicesDto(
    @SerializedName("delta") var delta: Delta? = Delta()
)
