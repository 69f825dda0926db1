/*
 * Handles a tap on an indexed choice: caseId 0 acts on an n_2 holder, and any other caseId asks
 * ChatFragment to navigate to the item at position.
 */
package app.ui.clicklisteners

import android.view.View
import app.chat.ChatNavigationEvent
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import app.ui.clicklisteners.n_2
import app.ui.clicklisteners.w_2

class ChoiceClickListener(
    val target: Any,
    val position: Int,
    val caseId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val holder = target as n_2
                val currentPosition = holder.f

                // Picking the entry that is already current skips w_2.b, yet the dismiss below
                // runs either way.
                if (position != currentPosition) {
                    w_2.b(
                        holder.x,
                        holder.e[position],
                    )
                }
                holder.x.K.dismiss()
            }

            else -> {
                val fragment = target as ChatFragment
                // In self mode the tap is ignored; otherwise navigation carries the position as
                // itemId and keeps the messages.
                if (!fragment.viewModel.isSelfMode) {
                    fragment.navigationMain(
                        ChatNavigationEvent(
                            deleteMessages = false,
                            itemId = position,
                        )
                    )
                }
            }
        }
    }
}
