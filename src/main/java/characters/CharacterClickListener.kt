/*
 * Handles a tap on a creatable character card. A character with a rarity is first checked against
 * a level or daily-bonus lock, and while locked it gets a hint toast and nothing else. Otherwise
 * the tap either records the character as collected and redraws its row, or goes to the adapter's
 * onItemClick.
 */
package characters

import android.view.View
import app.util.showToastOnce
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import app.util.AppPreferences

class CharacterClickListener(
    private val item: CharacterForCreatingResponse,
    private val holder: CharacterViewHolder,
    private val isAllowed: Boolean,
    private val adapter: FreeCharacterAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val lock = item.level
        if (item.rarity != null) {
            // A locked character only shows a hint toast
            val allow = if (lock != null) {
                val myLevel = AppPreferences.PreferenceAccessor.getUserLevel().level
                // True here means still locked: a character needing level 5 stays closed for a
                // user at level 3.
                lock > myLevel
            } else {
                val bonusDay = item.dailyCount
                val dailyHit = if (bonusDay != null) {
                    // The character counts as unlocked when the stored bonus day equals its
                    // dailyCount; a null dailyCount never matches.
                    AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0L) == bonusDay.toLong()
                } else false
                !(dailyHit || PreferencesBase.sharedPreferences
                    .getBoolean("IS_COLLECT_DAILY_BONUS_CHARACTER", false))
            }
            if (allow) {
                val ctx = holder.itemView.context
                if (item.rarity == "Special") {
                    val msg = holder.itemView.resources.getString(R.string.you_should_get_bonus)
                    showToastOnce(ctx, msg)
                } else {
                    val msg = holder.itemView.resources
                        .getString(R.string.you_should_get_level_n, lock.toString())
                    showToastOnce(ctx, msg)
                }
                return
            }
        }
        // When lock is set and isAllowed is false, the id is stored as collected and only this row
        // is rebound, instead of opening the character.
        if (lock != null && !isAllowed) {
            AppPreferences.PreferenceAccessor.addCollectedGirl(item.id.toString())
            adapter.notifyItemChanged(holder.layoutPosition)
        } else {
            adapter.onItemClick(item)
        }
    }
}
