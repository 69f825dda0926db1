/*
 * Rebuilds the special-character screen's navigation arguments from a Bundle. It requires a
 * non-null "model" entry and throws IllegalArgumentException when the key is missing or holds
 * null.
 */
package app.specialcharacter

import android.os.Bundle
import android.os.Parcelable
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import java.io.Serializable
import androidx.navigation.NavArgs as NavigationArguments

data class SpecialCharacterFragmentArgs(
    val model: CharacterForCreatingResponse
): NavigationArguments {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialCharacterFragmentArgs {
            // The class loader must be set before reading, or the bundle cannot unmarshal the
            // app's own model class.
            bundle.classLoader = SpecialCharacterFragmentArgs::class.java.classLoader
            if (!(bundle.containsKey("model"))) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            // The check depends only on the model class, so it gives the same answer on every
            // call.
            if (!Parcelable::class.java.isAssignableFrom(CharacterForCreatingResponse::class.java) &&
                !Serializable::class.java.isAssignableFrom(CharacterForCreatingResponse::class.java)) {
                throw UnsupportedOperationException(CharacterForCreatingResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val model : CharacterForCreatingResponse?
            @Suppress("DEPRECATION")
            model = bundle.get("model") as CharacterForCreatingResponse?
            if (model == null) {
                // A key that is present but holds null passes the containsKey check and fails
                // here.
                throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            }
            return SpecialCharacterFragmentArgs(model)
        }
    }
}
