/*
 * Returns a value chosen by id: 0 gives the App's appComponent, 2 dismisses the dialog and yields
 * Unit, and 1 and every other id give the dialog's reward.
 */
package dailybonus

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1

class DailyBonusFactoryProvider(
    private val dailyBonusDialog1: DailyBonusDialog1,
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when(id) {
            0 -> { (dailyBonusDialog1.requireActivity().application as App).appComponent }
            1 -> { dailyBonusDialog1.reward }
            2 -> { dailyBonusDialog1.dismiss() }
            else -> { dailyBonusDialog1.reward }
        }
    }
}
