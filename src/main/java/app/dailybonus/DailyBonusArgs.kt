package app.dailybonus

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The claimed amount travels under the "amount" key that the daily bonus dialogs put in the
 * bundle; the dialog reads it as bonusAmount.
 */
data class DailyBonusArgs(
    val bonusAmount: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyBonusArgs {
            bundle.setClassLoader(DailyBonusArgs::class.java.classLoader)
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return DailyBonusArgs(bundle.getLong("amount"))
        }
    }
}
