/*
 * Carries one named gift category and its gifts across a Parcel. writeToParcel writes the name,
 * the gift count, then each gift, and CREATOR reads them back in that same order, with GiftModel
 * parcelling each gift.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftCategoryModel(val categoryName: String, val giftsList: List<GiftModel>) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.categoryName)
        // The count tells createFromParcel how many GiftModel records follow; 0 gives an empty
        // list.
        out.writeInt(this.giftsList.size)
        for (i in this.giftsList) {
            i.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GiftCategoryModel> {
        override fun createFromParcel(parcel: Parcel): GiftCategoryModel {
            val ct = parcel.readString()
            val len = parcel.readInt()
            val giftList: MutableList<GiftModel> = ArrayList(len)
            for (i in 0 until len) {
                giftList.add(GiftModel.CREATOR.createFromParcel(parcel))
            }

            // The non-null assertion throws if the parcel held a null name.
            return GiftCategoryModel(ct!!, giftList)
        }

        override fun newArray(size: Int) = arrayOfNulls<GiftCategoryModel>(size)
    }
}
