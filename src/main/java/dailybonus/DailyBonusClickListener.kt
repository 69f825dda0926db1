/*
 * Handles taps in the first daily bonus dialog. Ids 0 and 1 close the dialog. Any other id opens
 * the paywall for users without an active subscription and does nothing for subscribers.
 */
package dailybonus

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import extensions.FragmentActions

class DailyBonusClickListener(
    private val dailyBonusDialog1: DailyBonusDialog1,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(id) {
            0, 1 -> dailyBonusDialog1.dismiss()
            else -> {
                val isSubscribed = dailyBonusDialog1.viewModel.caltaLiaUseCase.hasActiveSubscription()
                if (!isSubscribed) {
                    dailyBonusDialog1.isPaywallOpened = true

                    // The paywall source names the dialog state: state id 3 gives
                    // "daily_bonus_1_3".
                    FragmentActions.openPaywall(dailyBonusDialog1, "daily_bonus_1_${dailyBonusDialog1.getState().id}", dailyBonusDialog1.getPaywallType())
                }
            }
        }
    }
}
