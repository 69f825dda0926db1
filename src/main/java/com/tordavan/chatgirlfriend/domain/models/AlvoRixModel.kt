/*
 * Holds one character's profile and passes it between Android components through a Parcel.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * positionally in that same order, so a field added or reordered in one must change in the other
 * too. The nullable interests list is written as a presence flag, then a size, then its items, and
 * the relationship is stored by enum name.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.tordavan.chatgirlfriend.R

data class AlvoRixModel(
    var id: Int,
    var avatarUrl: String,
    var imageUrl: String,
    var beachGallery: Boolean,
    var name: String,
    var level: String = "default",
    var relationship: RelationShip = RelationShip.FRIEND,
    var flirty: Int,
    var emotional: Int,
    var optimistic: Int,
    var gentle: Int,
    var interests: List<Int>? = null,
    var bio:String = "",
    var isPaidCharacter:Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(avatarUrl)
        parcel.writeString(imageUrl)
        // Booleans travel as ints: 1 for true, 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (beachGallery) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(level)
        // Stored by constant name, so renaming a RelationShip constant makes valueOf throw when
        // reading a parcel written under the old name.
        parcel.writeString(relationship.name)
        parcel.writeInt(flirty)
        parcel.writeInt(emotional)
        parcel.writeInt(optimistic)
        parcel.writeInt(gentle)
        // A null list writes a single 0, while a list writes 1, its size, then each item, so [3,
        // 7] becomes 1, 2, 3, 7.
        interests.let { interests ->
            if (interests == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(interests.size)
                interests.forEach { parcel.writeInt(it) }
            }
        }
        parcel.writeString(bio)
        parcel.writeInt(if(isPaidCharacter)1 else 0)
    }

    /** The character's round videos, as paths under the video host ("<id>/circle.mp4"). */
    fun getVideos(): List<String> = listOf("$id/circle.mp4")

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlvoRixModel> {
        override fun createFromParcel(parcel: Parcel): AlvoRixModel {
            // Arguments are read in constructor order, which matches the write order; each
            // readString()!! throws if the parcel holds a null string there.
            return AlvoRixModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                RelationShip.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { exists ->
                    if (exists == 0) null else {
                        // The size is read only when the presence flag was nonzero, mirroring the
                        // writer.
                        val size = parcel.readInt()
                        val list = ArrayList<Int>(size)
                        for (i in 0 until size) {
                            list.add(parcel.readInt())
                        }
                        list
                    }
                },
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AlvoRixModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * type holds a string resource id for the label, and isPremium is true only for the last three
     * constants.
     */
    enum class RelationShip(val type: Int, val isPremium: Boolean = false) {
        STRANGER(R.string.STRANGER, false),
        FRIEND(R.string.FRIEND, false),
        GIRLFRIEND(R.string.GIRLFRIEND, false),
        PASSIONATE_LOVER(R.string.PASSIONATE_LOVER, false),
        ONE_NIGHT_STAND_GIRL(R.string.ONE_NIGHT_STAND_GIRL, isPremium = true),
        REBELLIOUS_EX(R.string.REBELLIOUS_EX, isPremium = true),
        TENDER_WIFE(R.string.TENDER_WIFE, isPremium = true)
    }
}
