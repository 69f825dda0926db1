/*
 * Navigation target for the global action to the daily bonus received dialog.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

data class ActionGlobalDailyBonusReceivedDialog(
    val amount: Long
) : NavDirections {
    override val actionId: Int = R.id.action_global_dailyBonusReceivedDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Stored as a long with no default, so every caller must pass an amount.
            result.putLong("amount", this.amount)
            return result
        }
}
