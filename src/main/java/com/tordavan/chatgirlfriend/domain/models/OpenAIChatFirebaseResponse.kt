/*
 * Holds a chat response's choices and model name for passing through a Parcel. The layout is the
 * choice count, each MessageWrapper written inline, then the model string, so the reader must
 * consume every choice before it can reach the model.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OpenAIChatFirebaseResponse(
    var choices: ArrayList<MessageWrapper>,
    val model: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(choices.size)
        choices.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(model)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenAIChatFirebaseResponse> {
        override fun createFromParcel(parcel: Parcel): OpenAIChatFirebaseResponse {
            // For two choices the parcel reads 2, choice one, choice two, then the model string.
            val size = parcel.readInt()
            val choices = ArrayList<MessageWrapper>(size)
            for (i in 0 until size) {
                choices.add(MessageWrapper.CREATOR.createFromParcel(parcel))
            }
            return OpenAIChatFirebaseResponse(choices, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OpenAIChatFirebaseResponse?> {
            return arrayOfNulls(size)
        }
    }


}
