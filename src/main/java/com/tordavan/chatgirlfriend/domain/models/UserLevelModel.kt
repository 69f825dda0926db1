/*
 * Holds a user's level, counters, collected photo sets, rubies and gift records, and lets the
 * whole record pass through an Android Parcel. writeToParcel writes the fields in one fixed order,
 * and Creator.createFromParcel reads them back in exactly the same order, so the two must always
 * change together. Each collection is written as its size followed by its elements, and each map
 * entry as its key followed by its value.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults describe a new record. copy() is shallow, so copies share the same map and set
 * instances, and a change made through one copy is seen by the other.
 */
data class UserLevelModel(
    val level: Int = 1,
    val levelName: String = "Level 1",
    val currentSendMessages: Int = 0,
    val currentBikiniGallery: Set<Int> = mutableSetOf(),
    val currentCreatedChat: Int = 0,
    val progress: List<Int> = mutableListOf(100),
    val collectedAwardsPhotoSet: Set<String> = mutableSetOf(),
    val collectedOpenTomorrowPhotoSet: Set<String> = mutableSetOf(),
    val rubies: Int = 0,
    val sentGifts: MutableMap<String, MutableList<String>> = mutableMapOf(),
    val permanentSentGiftsByGirlId: MutableMap<String, MutableSet<Int>> = mutableMapOf(),
    val collectedDailyBonus: Int = 0,
    val isAll6LevelGiftSent: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLevelModel> = Creator()
    }

    class Creator : Parcelable.Creator<UserLevelModel> {
        override fun createFromParcel(parcel: Parcel): UserLevelModel {
            val level = parcel.readInt()
            // If the string read here is null, !! throws a NullPointerException and reading stops.
            val levelName = parcel.readString()!!
            val currentSendMessages = parcel.readInt()

            // The count is read first, then that many ints are read. For example, a written 2, 5,
            // 9 gives the set {5, 9}.
            val bikiniSize = parcel.readInt()
            val bikiniList = mutableSetOf<Int>()
            repeat(bikiniSize) { bikiniList.add(parcel.readInt()) }

            val currentCreatedChat = parcel.readInt()

            val progressSize = parcel.readInt()
            val progressList = mutableListOf<Int>()
            repeat(progressSize) { progressList.add(parcel.readInt()) }

            val awardsSize = parcel.readInt()
            val awardsSet = mutableSetOf<String>()
            repeat(awardsSize) { awardsSet.add(parcel.readString()!!) }

            val tomorrowSize = parcel.readInt()
            val tomorrowSet = mutableSetOf<String>()
            repeat(tomorrowSize) { tomorrowSet.add(parcel.readString()!!) }

            val rubies = parcel.readInt()

            val mapSize = parcel.readInt()
            val sentGifts = mutableMapOf<String, MutableList<String>>()
            repeat(mapSize) {
                val key = parcel.readString()!!
                // createStringArrayList reads both the length and the strings that writeStringList
                // stored. If it returns null, the entry gets an empty list instead.
                val list = parcel.createStringArrayList() ?: mutableListOf()
                sentGifts[key] = list
            }

            val permMapSize = parcel.readInt()
            val permGifts = mutableMapOf<String, MutableSet<Int>>()
            repeat(permMapSize) {
                val key = parcel.readString()!!
                // Each entry carries its own element count, so the sets can differ in size.
                val setSize = parcel.readInt()
                val set = mutableSetOf<Int>()
                repeat(setSize) { set.add(parcel.readInt()) }
                permGifts[key] = set
            }

            val collectedDailyBonus = parcel.readInt()
            // Any nonzero int reads as true. The writer always stores 1 or 0.
            val isAll6LevelGiftSent = parcel.readInt() != 0

            return UserLevelModel(
                level = level,
                levelName = levelName,
                currentSendMessages = currentSendMessages,
                currentBikiniGallery = bikiniList,
                currentCreatedChat = currentCreatedChat,
                progress = progressList,
                collectedAwardsPhotoSet = awardsSet,
                collectedOpenTomorrowPhotoSet = tomorrowSet,
                rubies = rubies,
                sentGifts = sentGifts,
                permanentSentGiftsByGirlId = permGifts,
                collectedDailyBonus = collectedDailyBonus,
                isAll6LevelGiftSent = isAll6LevelGiftSent
            )
        }

        override fun newArray(size: Int): Array<UserLevelModel?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Every write here must be matched by the read at the same position in createFromParcel.
     * Otherwise every later field is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeString(levelName)
        dest.writeInt(currentSendMessages)

        dest.writeInt(currentBikiniGallery.size)
        currentBikiniGallery.forEach { dest.writeInt(it) }

        dest.writeInt(currentCreatedChat)

        dest.writeInt(progress.size)
        progress.forEach { dest.writeInt(it) }

        dest.writeInt(collectedAwardsPhotoSet.size)
        collectedAwardsPhotoSet.forEach { dest.writeString(it) }

        dest.writeInt(collectedOpenTomorrowPhotoSet.size)
        collectedOpenTomorrowPhotoSet.forEach { dest.writeString(it) }

        dest.writeInt(rubies)

        dest.writeInt(sentGifts.size)
        // For example, {"a" to ["x","y"]} is written as 1, then "a", then the list with its own
        // length.
        sentGifts.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeStringList(value)
        }

        dest.writeInt(permanentSentGiftsByGirlId.size)
        permanentSentGiftsByGirlId.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeInt(value.size)
            value.forEach { dest.writeInt(it) }
        }

        dest.writeInt(collectedDailyBonus)
        // Booleans are stored as ints so that they match the readInt at the end of
        // createFromParcel.
        dest.writeInt(if (isAll6LevelGiftSent) 1 else 0)
    }
}
