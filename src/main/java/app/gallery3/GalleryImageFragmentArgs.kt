/*
 * Rebuilds the gallery image screen's imageUrl argument from its navigation bundle, so callers of
 * fromBundle always get a non-null URL.
 */
package app.gallery3

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalleryImageFragmentArgs(
    val imageUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryImageFragmentArgs {
            bundle.setClassLoader(GalleryImageFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("imageUrl")) {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a value of another type under
            // the key. Either case throws this second exception.
            val __imageUrl = bundle.getString("imageUrl")
                ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
            return GalleryImageFragmentArgs(__imageUrl)
        }
    }
}
