package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class MainDirections private constructor() {
    private data class ToDailyBonus(
        override val actionId: Int,
        val position: Int,
        val isJustOpen: Boolean = false
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                result.putBoolean("isJustOpen", this.isJustOpen)
                // As the reopen result pairs them: a look-only open receives nothing on close.
                result.putBoolean("withReceiving", !this.isJustOpen)
                return result
            }
    }

    companion object {
        fun toDailyBonus(position: Int): NavDirections = ToDailyBonus(R.id.to_daily_bonus, position)

        fun toDailyBonusAlt(position: Int): NavDirections =
            ToDailyBonus(R.id.to_daily_bonus_alt, position)

        /** The Home icon's open: isJustOpen shows the streak without counting a new day or receiving. */
        fun toDailyBonus(isJustOpen: Boolean, position: Int): NavDirections =
            ToDailyBonus(R.id.to_daily_bonus, position, isJustOpen)

        fun toDailyBonusAlt(isJustOpen: Boolean, position: Int): NavDirections =
            ToDailyBonus(R.id.to_daily_bonus_alt, position, isJustOpen)
    }
}
