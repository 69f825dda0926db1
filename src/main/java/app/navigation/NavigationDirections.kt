/*
 * Gives the main screen's route to character details: the companion wraps a character in
 * NavDirections whose fixed action id and bundle the nav controller reads.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class NavigationDirections private constructor() {
    /**
     * Opens the character's details from the current tasks dialog.
     */
    private data class CreateCharacterItem(
        val character: AlvoRixModel?
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_characterDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null character is put as null; each read of arguments builds a new bundle.
                result.putParcelable("character", this.character)
                return result
            }
    }

    companion object {
        fun createCharacterItem(character: AlvoRixModel?): NavDirections = CreateCharacterItem(character)
    }
}
