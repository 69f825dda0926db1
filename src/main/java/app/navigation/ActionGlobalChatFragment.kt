/*
 * Carries the chat screen's arguments for the global chat navigation action. The arguments getter
 * packs the character and three flags into a new Bundle on every access.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import androidx.navigation.NavDirections as NavAction
import java.io.Serializable

data class ActionGlobalChatFragment(
    val character: AlvoRixModel,
    val showOpen: Boolean,
    val isWentFromNotification: Boolean,
    val idBackToMain: Boolean
) : NavAction {

    override val actionId: Int = R.id.action_global_chatFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The model's class decides the Bundle entry: Parcelable is tried first, then
        // Serializable. A class that is neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AlvoRixModel::class.java)) {
            bundle.putParcelable("character", character as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlvoRixModel::class.java)) {
            bundle.putSerializable("character", character as Serializable)
        } else {
            throw UnsupportedOperationException(
                AlvoRixModel::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        // The three flags are stored under their own property names.
        bundle.putBoolean("showOpen", showOpen)
        bundle.putBoolean("isWentFromNotification", isWentFromNotification)
        bundle.putBoolean("idBackToMain", idBackToMain)
        return bundle
    }
}
