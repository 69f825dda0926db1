/*
 * Gson reads each response into this class. When the JSON has no choices key, the list stays empty
 * instead of null.
 */
package com.tordavan.chatgirlfriend.data.network.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AiResponseDto {
    @SerializedName("choices")
    val choices: ArrayList<ChoicesDto> = arrayListOf()
}
