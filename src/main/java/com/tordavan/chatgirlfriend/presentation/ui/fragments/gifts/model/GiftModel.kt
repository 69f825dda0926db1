/*
 * Holds one gift's name, price and category plus the isVideo flag, and flattens them to a Parcel
 * as three strings followed by an int. CREATOR must read them in exactly that order.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftModel(val name: String, var price: String, val category: String) : Parcelable {
    /**
     * Set by Gson when the catalogue marks the gift as a video; such a gift opens the video screen.
     */
    var isVideo: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.price)
        out.writeString(this.category)
        // isVideo is not a constructor parameter, so it goes last as 1 or 0, and createFromParcel
        // restores it inside apply after construction.
        out.writeInt(if (this.isVideo) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GiftModel> {
        override fun createFromParcel(parcel: Parcel): GiftModel {
            return GiftModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ).apply { isVideo = parcel.readInt() != 0 }
        }

        override fun newArray(size: Int) = arrayOfNulls<GiftModel>(size)
    }
}
