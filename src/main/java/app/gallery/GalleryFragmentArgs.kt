/*
 * Holds the gallery screen's three navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads character, then baseImageUrl, then category, and throws
 * IllegalArgumentException at the first key that is missing or holds null. A caller therefore gets
 * either a complete object or an exception, never one with fields left unset.
 */
package app.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.io.Serializable

data class GalleryFragmentArgs(
    val character: AlvoRixModel,
    val baseImageUrl: String,
    val category: Int
) : NavArgs {

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Set before any read so that the parcelled character can be resolved with this
            // class's loader when it is unpacked.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val character: AlvoRixModel?
            if (bundle.containsKey("character")) {
                // A present key is still rejected with UnsupportedOperationException unless
                // AlvoRixModel is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(AlvoRixModel::class.java) || Serializable::class.java.isAssignableFrom(AlvoRixModel::class.java)) {
                    // bundle.get returns an untyped value, so a stored null passes this nullable
                    // cast and is rejected by the check below.
                    character = bundle.get("character") as AlvoRixModel?
                    if (character == null) {
                        throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AlvoRixModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
            }
    
            val baseImageUrl: String?
            if (bundle.containsKey("baseImageUrl")) {
                baseImageUrl = bundle.getString("baseImageUrl")
                if (baseImageUrl == null) {
                    throw IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"baseImageUrl\" is missing and does not have an android:defaultValue")
            }
    
            val category: Int
            if (bundle.containsKey("category")) {
                // getInt cannot return null, so this key needs no null check; Bundle.getInt
                // returns 0 when the stored value is not an Int.
                category = bundle.getInt("category")
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
    
            return GalleryFragmentArgs(character, baseImageUrl, category)
        }
    }
}
