/*
 * Describes the navigation step from character creation to the special-character screen, carrying
 * one CharacterForCreatingResponse. The navigation library reads actionId for the destination and
 * arguments for the payload, which is rebuilt under the key "model" on each read.
 */
package characters

import android.os.Bundle
import android.os.Parcelable
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import java.io.Serializable
import androidx.navigation.NavDirections as NavigationDirections

data class ActionCreateCharacterToSpecialCharacter(
    val model: CharacterForCreatingResponse
) : NavigationDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch, and a class that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CharacterForCreatingResponse::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CharacterForCreatingResponse::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(
                CharacterForCreatingResponse::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override val actionId get() = R.id.action_createCharacterFragment_to_specialCharacterFragment

    override fun toString(): String =
        "ActionCreateCharacterFragmentToSpecialCharacterFragment(model=$model)"

}
