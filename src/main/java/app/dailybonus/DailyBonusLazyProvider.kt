/*
 * Acts as a zero-argument function chosen by type code. Code 0 returns the application's
 * dependency component via the dialog's activity; any other code returns the dialog's
 * viewModelFactory.
 */
package app.dailybonus

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog.DailyBonusReceivedLastDayDialog

class DailyBonusLazyProvider(
    private val fragment: DailyBonusReceivedLastDayDialog,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any =
        when (type) {
            0 -> (fragment.requireActivity().application as App).appComponent
            else -> fragment.viewModelFactory
        }
}
