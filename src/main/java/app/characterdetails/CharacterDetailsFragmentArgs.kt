/*
 * Holds the two navigation arguments of the character details screen and rebuilds them from a
 * Bundle. `character` is required and must be non-null, while `isFromChat` falls back to false
 * when its key is absent.
 */
package app.characterdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.io.Serializable

data class CharacterDetailsFragmentArgs(
    val character: AlvoRixModel,
    val isFromChat: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CharacterDetailsFragmentArgs {
            // Set before any read so the bundle can rebuild a AlvoRixModel with the app's class
            // loader.
            bundle.classLoader = CharacterDetailsFragmentArgs::class.java.classLoader

            // A missing key and a key stored with null both throw IllegalArgumentException, but
            // with different messages, so the two cases can be told apart.
            if (!bundle.containsKey("character")) {
                throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
            }
            val character: AlvoRixModel?
            if (Parcelable::class.java.isAssignableFrom(AlvoRixModel::class.java) ||
                Serializable::class.java.isAssignableFrom(AlvoRixModel::class.java)
            ) {
                // The type test checks the class, not the stored value, so a value of another type
                // fails at this cast with ClassCastException.
                character = bundle.get("character") as AlvoRixModel?
            } else {
                throw UnsupportedOperationException("${AlvoRixModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (character == null) {
                throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.")
            }

            val isFromChat = if (bundle.containsKey("isFromChat")) {
                bundle.getBoolean("isFromChat")
            } else {
                false
            }

            return CharacterDetailsFragmentArgs(character, isFromChat)
        }
    }
}
