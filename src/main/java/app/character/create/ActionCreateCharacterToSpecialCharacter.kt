/*
 * Navigation directions that carry one character model to the special-character screen, packing it
 * into a Bundle under the key "model". Equality and hashing depend on the model alone, so two
 * directions with equal models compare equal.
 */
package app.character.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import java.io.Serializable

class ActionCreateCharacterToSpecialCharacter(
    val model: CharacterForCreatingResponse
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_createCharacterFragment_to_specialCharacterFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class rather than on the instance, so every
            // instance takes the same branch. If the class is neither Parcelable nor Serializable,
            // reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CharacterForCreatingResponse::class.java)) {
                result.putParcelable("model", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CharacterForCreatingResponse::class.java)) {
                result.putSerializable("model", model as Serializable)
            } else {
                throw UnsupportedOperationException(CharacterForCreatingResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ActionCreateCharacterToSpecialCharacter -> false
            model != other.model -> false
            else -> true
        }
    }

    override fun toString(): String =
        "ActionCreateCharacterFragmentToSpecialCharacterFragment(model=$model)"
}
