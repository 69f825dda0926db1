package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class MainDirections private constructor() {
    private data class ToDailyBonus(
        override val actionId: Int,
        val position: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                return result
            }
    }

    companion object {
        fun toDailyBonus(position: Int): NavDirections = ToDailyBonus(R.id.to_daily_bonus, position)

        fun toDailyBonusAlt(position: Int): NavDirections =
            ToDailyBonus(R.id.to_daily_bonus_alt, position)
    }
}
