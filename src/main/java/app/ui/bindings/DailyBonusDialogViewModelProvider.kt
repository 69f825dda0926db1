/*
 * Supplies, on demand and by index, either the application's dependency component (index 0) or the
 * dialog's view model factory (any other index).
 */
package app.ui.bindings

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.DailyBonusReceivedDialog

class DailyBonusDialogViewModelProvider(
    private val dialog: DailyBonusReceivedDialog,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> (dialog.requireActivity().application as App).appComponent
        else -> dialog.viewModelFactory
    }
}
