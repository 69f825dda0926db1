/*
 * Describes a chat character with its texts, avatar and image URLs, priority and payment state,
 * and makes it parcelable for Android. writeToParcel and CREATOR.createFromParcel must agree on
 * field order; booleans travel as 1/0 ints and paidStatus as its constant name.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CharacterModel(
    val id: Long,
    val name: String,
    val description: String,
    val type: String,
    val isTrending: Boolean,
    val avatarUrl: String,
    val imageUrl: String,
    val about: String,
    val firstMessage: String,
    val templateMessages: List<String>,
    val isNew: Boolean,
    val paidStatus: PaidStatus,
    val requestIdentifier: String,
    val priority: Int,
    val draft: Boolean,
    val freeMessages: Int
) : Parcelable {
    /**
     * Stored in a parcel by constant name, so renaming or removing a constant makes valueOf throw
     * when it reads a parcel that holds the old name.
     */
    enum class PaidStatus {
        PAID,
        FREE,
        FREE_ON_NEXT_DAY,
        FREE_AFTER_REWARD
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(type)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isTrending) 1 else 0)
        parcel.writeString(avatarUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(about)
        parcel.writeString(firstMessage)
        parcel.writeStringList(templateMessages)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(paidStatus.name)
        parcel.writeString(requestIdentifier)
        parcel.writeInt(priority)
        parcel.writeInt(if (draft) 1 else 0)
        parcel.writeInt(freeMessages)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CharacterModel> {
        /**
         * Named arguments are still evaluated in the order written here, which matches the write
         * order, so moving a line changes which parcel value each property receives.
         */
        override fun createFromParcel(parcel: Parcel): CharacterModel {
            return CharacterModel(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                type = parcel.readString()!!,
                isTrending = parcel.readInt() != 0,
                avatarUrl = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                about = parcel.readString()!!,
                firstMessage = parcel.readString()!!,
                templateMessages = parcel.createStringArrayList()!!,
                isNew = parcel.readInt() != 0,
                paidStatus = PaidStatus.valueOf(parcel.readString()!!),
                requestIdentifier = parcel.readString()!!,
                priority = parcel.readInt(),
                draft = parcel.readInt() != 0,
                freeMessages = parcel.readInt()
            )
        }

        /**
         * Gives the framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CharacterModel?> {
            return arrayOfNulls(size)
        }
    }
}
