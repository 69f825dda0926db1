/*
 * Holds the three flags the daily bonus dialog is opened with and reads them back from its
 * argument Bundle.
 */
package dailybonus1

import android.os.Bundle
import androidx.navigation.NavArgs

data class DailyBonusDialog1Args(
    val isJustOpen: Boolean = false,
    val withReceiving: Boolean = true,
    val isReopen: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyBonusDialog1Args {
            bundle.setClassLoader(DailyBonusDialog1Args::class.java.classLoader)
            // Each absent key falls back to the constructor default, so an empty Bundle gives
            // (false, true, false). A key holding a non-boolean value reads false through
            // getBoolean, even for withReceiving.
            val __isJustOpen = if (bundle.containsKey("isJustOpen")) bundle.getBoolean("isJustOpen") else false
            val __withReceiving = if (bundle.containsKey("withReceiving")) bundle.getBoolean("withReceiving") else true
            val __isReopen = if (bundle.containsKey("isReopen")) bundle.getBoolean("isReopen") else false
            return DailyBonusDialog1Args(__isJustOpen, __withReceiving, __isReopen)
        }
    }
}
