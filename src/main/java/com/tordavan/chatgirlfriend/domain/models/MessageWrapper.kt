/*
 * Pairs a finish reason with a Message for passing through a Parcel. The finish reason is written
 * first, then Message writes its own fields inline, and createFromParcel reads them back in that
 * order through Message.CREATOR.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MessageWrapper(val finish_reason: String, val message: Message) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(finish_reason)
        message.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageWrapper> {
        override fun createFromParcel(parcel: Parcel): MessageWrapper {
            return MessageWrapper(
                parcel.readString()!!,
                Message.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MessageWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
