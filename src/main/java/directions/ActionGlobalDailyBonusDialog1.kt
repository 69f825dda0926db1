/*
 * Navigation target for the global action to the first daily bonus dialog, carrying three flags as
 * its arguments.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

data class ActionGlobalDailyBonusDialog1(
    val isJustOpen: Boolean = false,
    val withReceiving: Boolean = true,
    val isReopen: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_global_dailyBonusDialog1

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read. With all defaults, it holds withReceiving true
            // and the other two flags false.
            val result = Bundle()
            result.putBoolean("isJustOpen", this.isJustOpen)
            result.putBoolean("withReceiving", this.withReceiving)
            result.putBoolean("isReopen", this.isReopen)
            return result
        }
}
