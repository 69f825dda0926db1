/*
 * Holds a character record parsed from JSON, with each property bound to its key by
 * @SerializedName, and lets it be written to and rebuilt from an Android Parcel. writeToParcel
 * lays the fields out in one fixed order, and CREATOR.createFromParcel reads them back by position
 * in that same order. Any added, removed or reordered property must therefore change both sides
 * together.
 */
package com.tordavan.chatgirlfriend.domain.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CharacterForCreatingResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("role")
    val role: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("rarity")
    val rarity: String?,

    @SerializedName("level")
    val level: Int?,

    @SerializedName("dailyCount")
    val dailyCount: Int?,

    @SerializedName("cost")
    val cost: Int?,

    @SerializedName("description")
    val description: List<String>?,

    @SerializedName("relationship")
    val relationship: String?,

    @SerializedName("flirty")
    val flirty: Int?,

    @SerializedName("emotional")
    val emotional: Int?,

    @SerializedName("optimistic")
    val optimistic: Int?,

    @SerializedName("gentle")
    val gentle: Int?,

    @SerializedName("interests")
    val interests: List<String>?
) : Parcelable {
    /**
     * The sequence of writes here is the parcel layout; a value written out of step with
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(role)
        parcel.writeString(name)
        parcel.writeString(category)
        // A null rarity needs no flag because writeString records null and readString returns it.
        parcel.writeString(rarity)
        // Nullable ints are written as a presence flag followed by the value
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (dailyCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dailyCount)
        }
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cost)
        }
        // A null list is stored as null and comes back as null from createStringArrayList.
        parcel.writeStringList(description)
        parcel.writeString(relationship)
        if (flirty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flirty)
        }
        if (emotional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emotional)
        }
        if (optimistic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optimistic)
        }
        if (gentle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gentle)
        }
        parcel.writeStringList(interests)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CharacterForCreatingResponse> {
        /**
         * Each nullable int reads its flag first and reads a value only when the flag is not 0.
         * For example, level = 5 was written as 1, 5, so the flag 1 leads to reading 5; a null
         * level wrote only 0, and the next read moves straight to dailyCount's flag.
         */
        override fun createFromParcel(parcel: Parcel): CharacterForCreatingResponse {
            return CharacterForCreatingResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CharacterForCreatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
