/*
 * Handles clicks for a DailyBonusDialog2 and chooses the action by type: 2 opens the paywall when
 * the user has no active subscription and does nothing otherwise, while 0, 1 and every other value
 * close the dialog with closeDialog(false, false).
 */
package app.bonus

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import paywall.ToastUtils

class DailyBonusClickListener(
    val dialog: DailyBonusDialog2,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                val clickedViewId =
                    DailyBonusDialog2.DEFAULT_POSITION

                dialog.closeDialog(
                    false,
                    false
                )
            }

            1 -> {
                val clickedViewId =
                    DailyBonusDialog2.DEFAULT_POSITION

                dialog.closeDialog(
                    false,
                    false
                )
            }

            2 -> {
                val clickedViewId =
                    DailyBonusDialog2.DEFAULT_POSITION

                if (!dialog.viewModel.caltaLiaUseCase.hasActiveSubscription()) {
                    // navigated is set before the paywall opens, so the dialog already records the
                    // navigation when openPaywall runs. The source label joins "daily_bonus_2_"
                    // with the dialog's source argument.
                    dialog.navigated = true
                    ToastUtils.openPaywall(
                        dialog,
                        "daily_bonus_2_${dialog.dialogArgs.source}",
                        dialog.getPaywallType()
                    )
                }
            }

            else -> {
                val clickedViewId =
                    DailyBonusDialog2.DEFAULT_POSITION

                dialog.closeDialog(
                    false,
                    false
                )
            }
        }
    }
}
