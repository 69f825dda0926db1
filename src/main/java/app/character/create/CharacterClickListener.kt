/*
 * Handles a tap on one character row. It decides whether the character is unlocked and shows a
 * message when a character with a rarity is still locked. Otherwise it either records the
 * character as collected and redraws its row, or passes it to the adapter's click callback.
 */
package app.character.create

import android.view.View
import app.util.AppPreferences
import app.util.showToastOnce
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse

class CharacterClickListener(
    val character: CharacterForCreatingResponse,
    val viewHolder: CharacterAdapter.CharacterViewHolder,
    val allowSelect: Boolean,
    val adapter: CharacterAdapter
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // A character with a level is unlocked once the saved user level reaches it, so level 3
        // with user level 4 unlocks. A character without a level counts as unlocked when its
        // dailyCount equals the stored DAILY_BONUS_DAY or when the daily-bonus flag is set.
        val hasUnlocked = if (character.level != null) {
            character.level!! <= AppPreferences.PreferenceAccessor.getUserLevel().level
        } else {
            val dailyCount = character.dailyCount
            (dailyCount != null && AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0L) == dailyCount.toLong())
                    || AppPreferences.preferences.getBoolean("IS_COLLECT_DAILY_BONUS_CHARACTER", false)
        }
        // A character with no rarity is never blocked here, even when it is not unlocked.
        if (character.rarity != null && !hasUnlocked) {
            if (character.rarity == "Special") {
                showToastOnce(
                    viewHolder.itemView.context,
                    viewHolder.itemView.resources.getString(
                        R.string.ICH_SPECIAL
                    )
                )
            } else {
                showToastOnce(
                    viewHolder.itemView.context,
                    viewHolder.itemView.resources.getString(
                        R.string.ICH_UNLOCK,
                        character.level.toString()
                    )
                )
            }
        } else {
            // When selection is not allowed, a character with a level is added to the collected
            // list by its id, and only its own row is redrawn.
            if (character.level != null && !allowSelect) {
                AppPreferences.PreferenceAccessor.addCollectedGirl(character.id.toString())
                adapter.notifyItemChanged(viewHolder.position)
            } else {
                adapter.onCharacterClick.invoke(character)
            }
        }
    }
}
