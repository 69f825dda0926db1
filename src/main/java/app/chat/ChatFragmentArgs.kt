/*
 * Holds the chat screen's navigation arguments and rebuilds them from a Bundle, where character is
 * required and the three flags fall back to false when their keys are absent.
 */
package app.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.io.Serializable

data class ChatFragmentArgs(
    val character: AlvoRixModel,
    val showOpen: Boolean = false,
    val isWentFromNotification: Boolean = false,
    val idBackToMain: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the app's AlvoRixModel
            // class.
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __character : AlvoRixModel?
            if (bundle.containsKey("character")) {
                // This checks the class, not the value. It throws UnsupportedOperationException
                // whenever AlvoRixModel is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(AlvoRixModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlvoRixModel::class.java)) {
                    // A value of another type makes this cast throw ClassCastException; a stored
                    // null passes it and is rejected just below.
                    __character = bundle.get("character") as AlvoRixModel?
                } else {
                    throw UnsupportedOperationException(
                        AlvoRixModel::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
                if (__character == null) {
                    throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key lands here, while a key present with null fails the check above,
                // so the two cases give different messages.
                throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
            }
            val __showOpen : Boolean
            // For example, a bundle with character and showOpen=true only yields (character, true,
            // false, false), the same as the constructor defaults.
            if (bundle.containsKey("showOpen")) {
                __showOpen = bundle.getBoolean("showOpen")
            } else {
                __showOpen = false
            }
            val __isWentFromNotification : Boolean
            if (bundle.containsKey("isWentFromNotification")) {
                __isWentFromNotification = bundle.getBoolean("isWentFromNotification")
            } else {
                __isWentFromNotification = false
            }
            val __idBackToMain : Boolean
            if (bundle.containsKey("idBackToMain")) {
                __idBackToMain = bundle.getBoolean("idBackToMain")
            } else {
                __idBackToMain = false
            }
            // The three flags share a type and go in by position, so reordering the constructor's
            // properties would still compile but swap them.
            return ChatFragmentArgs(__character, __showOpen,
                    __isWentFromNotification, __idBackToMain)
        }
    }
}
