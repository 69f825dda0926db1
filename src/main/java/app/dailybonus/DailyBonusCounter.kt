package app.dailybonus

import android.os.CountDownTimer
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.DailyBonusReceivedDialog

/**
 * Closes the received-bonus dialog 3000 ms after start if it is still showing; ticks do nothing.
 */
class DailyBonusCounter(private val dialog: DailyBonusReceivedDialog) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (dialog.dialog?.isShowing == true) dialog.dismiss()
    }
}
