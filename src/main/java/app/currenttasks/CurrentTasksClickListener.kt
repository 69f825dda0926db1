/*
 * Routes clicks in the current-tasks dialog to one action, chosen by the integer code given at
 * construction. Code 0 opens character creation scrolled to the dialog's level, code 1 opens the
 * paywall, and codes 3 and up hand a ticket type to the dialog.
 */
package app.currenttasks

import android.os.Bundle
import android.view.View

import paywall.openPaywall

import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog

class CurrentTasksClickListener(private val dialog: CurrentTasksDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.run {
                    Bundle().apply {
                        putBoolean("scrollToLevel", true)
                        // The level id is put as a string, the same form the gift navigation uses
                        // for this destination.
                        putString("level", levelModel.levelId.toString())
                    }
                        .run { dialog.findNavController().navigate(R.id.createCharacterFragment, this) }
                }
            }
            1 -> {
                dialog.openPaywall("current_task_dialog", dialog.paywallType)
            }
            2 -> {
                dialog.m(false, false)
            }
            3 -> {
                // Codes 3 to 7 map one-to-one onto ticket types, with no extra argument.
                dialog.handleTicketAction(TicketType.SEND_MESSAGE, null)
            }
            4 -> {
                dialog.handleTicketAction(TicketType.NEW_CHARACTER, null)
            }
            5 -> {
                dialog.handleTicketAction(TicketType.OPEN_BIKINI, null)
            }
            6 -> {
                dialog.handleTicketAction(TicketType.COLLECT_AWARDS_PHOTO, null)
            }
            7 -> {
                dialog.handleTicketAction(TicketType.COLLECT_DAILY_BONUS, null)
            }
            else -> {
                // Any code outside 0 to 7, including negative ones, ends up here.
                dialog.handleTicketAction(TicketType.COLLECT_OPEN_TOMORROW, null)
            }
        }
    }
}
