package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.config.RemoteConfig
import com.tordavan.chatgirlfriend.R

/**
 * The levels screen's ways into the daily bonus: remote config's DAILY_BONUS_TYPE picks the
 * dialog (1 = the first variant, anything else = the second).
 */
object LevelsDirections {
    private data class ActionToDailyBonus(
        override val actionId: Int,
        val isJustOpen: Boolean,
        val position: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isJustOpen", this.isJustOpen)
                // As Home's icon pairs them: a look-only open receives nothing.
                result.putBoolean("withReceiving", !this.isJustOpen)
                result.putInt("position", this.position)
                return result
            }
    }

    fun getDailyBonusVariant(): Long = RemoteConfig.RemoteConfigReader.dailyBonusType

    fun firstVariantDirections(isJustOpen: Boolean, position: Int): NavDirections =
        ActionToDailyBonus(R.id.action_global_dailyBonusDialog1, isJustOpen, position)

    fun defaultVariantDirections(isJustOpen: Boolean, position: Int): NavDirections =
        ActionToDailyBonus(R.id.action_global_dailyBonusDialog2, isJustOpen, position)
}
