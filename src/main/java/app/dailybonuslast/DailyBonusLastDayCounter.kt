package app.dailybonuslast

import android.os.CountDownTimer
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog.DailyBonusReceivedLastDayDialog

/**
 * Closes the last-day dialog 3000 ms after start if it is still showing; ticks do nothing.
 */
class DailyBonusLastDayCounter(private val dialog: DailyBonusReceivedLastDayDialog) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (dialog.dialog?.isShowing == true) dialog.dismiss()
    }
}
