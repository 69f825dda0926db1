/*
 * Builds navigation requests leaving the first daily bonus dialog: to the claimed-bonus dialog
 * with an amount, or to the shop graph with none; the private constructor leaves the companion
 * functions as the only entry.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class DailyBonusDialog1Directions private constructor() {
    private data class ActionDailyBonusDialog1ToClaimedBonusDialog(
        val amount: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_dailyBonusDialog1_to_claimedBonusDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on each read, holding the amount under the key "amount".
                result.putLong("amount", this.amount)
                return result
            }
    }

    companion object {
        fun actionDailyBonusDialog1ToClaimedBonusDialog(amount: Long): NavDirections =
            ActionDailyBonusDialog1ToClaimedBonusDialog(amount)

        fun actionDailyBonusDialog1ToShopGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dailyBonusDialog1_to_shopGraph)
    }
}
