/*
 * Holds the typed navigation arguments for the gallery screen and rebuilds them from a Bundle.
 * fromBundle requires a non-null character and baseImageUrl and throws IllegalArgumentException
 * when either is missing or null. It falls back to 0 for category and position. equals and
 * hashCode both use all four properties, so two argument sets match only when every value matches.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.io.Serializable

/**
 * position defaults to 0 when built in code, the same fallback fromBundle uses for a missing key.
 */
class GalleryFragmentArgs(
    public val character: AlvoRixModel,
    public val baseImageUrl: String,
    public val category: Int,
    public val position: Int = 0
) : NavArgs {
    /**
     * The exact-class check means an instance of any other class, including a subclass, is never
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        other as GalleryFragmentArgs
        if (this.character != other.character) {
            return false
        }
        if (this.baseImageUrl != other.baseImageUrl) {
            return false
        }
        if (this.category != other.category || this.position != other.position) {
            return false
        }
        return true
    }

    /**
     * Standard 31-multiplier hash that wraps on Int overflow, e.g. character hash h, url hash u,
     * category 2 and position 1 give ((h*31+u)*31+2)*31+1.
     */
    public override fun hashCode(): Int {
        var result = character.hashCode()
        result = 31 * result + baseImageUrl.hashCode()
        result = 31 * result + category
        result = 31 * result + position
        return result
    }

    public override fun toString(): String = "GalleryFragmentArgs(character=${character}" +
            ", baseImageUrl=${baseImageUrl}" +
            ", category=${category}" +
            ")"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Set before any read so a Parcelable or Serializable character can be unmarshalled
            // with this app's classes.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val __character : AlvoRixModel
            if (bundle.containsKey("character")) {
                // The generic get is only usable for Parcelable or Serializable types; any other
                // type fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AlvoRixModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(AlvoRixModel::class.java)) {
                    // A key that is present but maps to null is rejected, just like a missing key.
                    __character = bundle.get("character") as AlvoRixModel?
                            ?: throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AlvoRixModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
            }
            // Same rule as character: both an absent key and a null string throw.
            val __baseImageUrl : String?
            if (bundle.containsKey("baseImageUrl")) {
                __baseImageUrl = bundle.getString("baseImageUrl")
                if (__baseImageUrl == null) {
                    throw IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"baseImageUrl\" is missing and does not have an android:defaultValue")
            }
            // Optional: an absent key yields 0, and Bundle.getInt also returns 0 when the key
            // holds another type.
            val __category : Int
            if (bundle.containsKey("category")) {
                __category = bundle.getInt("category")
            } else {
                __category = 0
            }
            val __position = if (bundle.containsKey("position")) bundle.getInt("position") else 0
            return GalleryFragmentArgs(__character, __baseImageUrl, __category, __position)
        }
    }
}
