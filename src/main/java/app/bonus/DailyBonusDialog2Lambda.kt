/*
 * Wraps one of three actions on a DailyBonusDialog2, chosen by type: 0 returns the App's
 * appComponent, 1 dismisses the dialog and returns Unit, and any other value returns the dialog's
 * reward.
 */
package app.bonus

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2

internal class DailyBonusDialog2Lambda(
    private val dialog: DailyBonusDialog2,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                (dialog.requireActivity().application as App).appComponent
            }
            1 -> {
                dialog.dismiss()
                Unit
            }
            else -> {
                dialog.reward
            }
        }
    }
}
