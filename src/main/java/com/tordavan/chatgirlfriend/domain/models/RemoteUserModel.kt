/*
 * Carries an optional coin count and an optional list of ints, and implements Parcelable by hand
 * so the model can be passed through an Android Parcel.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RemoteUserModel(
    val coins: Long?,
    val specialCharacters: List<Int>?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Each field is preceded by a 0/1 presence flag so null survives the round trip, and the list
     * is written as its size followed by each element.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (coins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(coins!!)
        }

        if (specialCharacters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialCharacters!!.size)
            for (num in specialCharacters!!) {
                dest.writeInt(num);
            }
        }

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so any change on one side must
     * be mirrored on the other or later values are misread.
     */
    companion object CREATOR : Parcelable.Creator<RemoteUserModel> {
        override fun createFromParcel(parcel: Parcel): RemoteUserModel {
            val or = parcel.readInt()
            var co: Long? = null
            if (or == 0) {

            } else {
                co = parcel.readLong()

            }
            val or2 = parcel.readInt()
            var specChars: ArrayList<Int>? = null
            if (or2 == 0) {
                specChars = null
            } else {
                val size = parcel.readInt()
                specChars = ArrayList(size)

                // Consumes exactly size ints in order; for example, a size of 3 reads the next
                // three ints.
                val nums = Array(size) {
                    parcel.readInt()
                }

                for (i in nums) {
                    specChars.add(i)
                }
            }





            return RemoteUserModel(co, specChars)

        }

        override fun newArray(size: Int): Array<RemoteUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
