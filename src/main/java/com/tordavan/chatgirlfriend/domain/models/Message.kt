/*
 * Carries a chat role and its content text, and lets Android pass it between components as a
 * Parcel.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Message(val role: String, val content: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Reads role then content, matching writeToParcel's order; a null string in the parcel
            // makes !! throw.
            return Message(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(role)
        dest.writeString(content)
    }
}
