/*
 * Navigation arguments for a daily bonus dialog, holding three flags that fromBundle reads from a
 * Bundle. A missing key falls back to the constructor's default: false for isJustOpen and
 * isReopen, true for withReceiving.
 */
package dailybonus

import android.os.Bundle
import androidx.navigation.NavArgs

data class DailyBonusDialog2Args(
    val isJustOpen: Boolean = false,
    val withReceiving: Boolean = true,
    val isReopen: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyBonusDialog2Args {
            bundle.classLoader = DailyBonusDialog2Args::class.java.classLoader
            val __isJustOpen: Boolean
            __isJustOpen =
                if (bundle.containsKey("isJustOpen")) {
                    bundle.getBoolean("isJustOpen")
                } else {
                    false
                }
            val __withReceiving: Boolean
            // The containsKey check is needed because getBoolean returns false for an absent key,
            // which would lose the true default.
            __withReceiving =
                if (bundle.containsKey("withReceiving")) {
                    bundle.getBoolean("withReceiving")
                } else {
                    true
                }
            val __isReopen: Boolean
            __isReopen =
                if (bundle.containsKey("isReopen")) {
                    bundle.getBoolean("isReopen")
                } else {
                    false
                }
            return DailyBonusDialog2Args(__isJustOpen, __withReceiving, __isReopen)
        }
    }
}
