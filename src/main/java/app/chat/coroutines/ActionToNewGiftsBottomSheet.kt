/*
 * Describes the navigation action from the chat screen to the new gifts bottom sheet. Each read of
 * arguments packs isBite and characterId into a new Bundle, which holds false and 100 when the
 * caller gives no values.
 */
package app.chat.coroutines

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

data class ActionToNewGiftsBottomSheet(
    val isBite: Boolean = false, val characterId: Int = 100
) : NavDirections {
    override val actionId: Int = R.id.actionChatFragmentToNewGiftsBottomSheet
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isBite", this.isBite)
            result.putInt("characterId", this.characterId)
            return result
        }

    override fun toString(): String =
        "ActionChatFragmentToNewGiftsBottomSheet(isBite=$isBite, characterId=$characterId)"
}
