package app.dailybonuslast

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The claimed amount travels under the "amount" key that the daily bonus dialogs put in the
 * bundle; the dialog reads it as bonusAmount.
 */
data class DailyBonusLastDayArgs(
    val bonusAmount: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyBonusLastDayArgs {
            bundle.setClassLoader(DailyBonusLastDayArgs::class.java.classLoader)
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return DailyBonusLastDayArgs(bundle.getLong("amount"))
        }
    }
}
