/*
 * Holds the chat screen's navigation arguments and rebuilds them from a Bundle. The character
 * argument is required, while each of the three Boolean flags becomes false when its key is
 * absent. fromBundle checks the model type before reading it and throws rather than return partial
 * arguments.
 */
package app.chat.coroutines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.io.Serializable

data class ChatFragmentArgs(
    val character: AlvoRixModel,
    val showOpen: Boolean,
    val isWentFromNotification: Boolean,
    val idBackToMain: Boolean
) : NavArgs {
    /** The chat screen reads the character as model. */
    val model: AlvoRixModel get() = character


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal the AlvoRixModel class
            // when character is read.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            return ChatFragmentArgs(
                character = if (!bundle.containsKey("character")) {
                    throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(AlvoRixModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlvoRixModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AlvoRixModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // A key that is present but holds null still fails here, so a missing key and
                    // an explicit null give different messages.
                    bundle.get("character") as AlvoRixModel?
                        ?: throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.")
                },
                showOpen = if (!bundle.containsKey("showOpen")) {
                    false // <-- default
                } else {
                    bundle.getBoolean("showOpen")
                },
                isWentFromNotification = if (!bundle.containsKey("isWentFromNotification")) {
                    false // <-- default
                } else {
                    bundle.getBoolean("isWentFromNotification")
                },
                idBackToMain = if (!bundle.containsKey("idBackToMain")) {
                    false // <-- default
                } else {
                    bundle.getBoolean("idBackToMain")
                }
            )
        }
    }
}
