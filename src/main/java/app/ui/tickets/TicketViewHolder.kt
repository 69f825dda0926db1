/*
 * View holder for a level item that writes XP labels into its binding and sets up one action
 * button from a ticket's progress list. bindButton gives the button a label and a
 * TicketButtonClickListener whose index encodes the ticket type, so a click reaches the caller's
 * callback as that type with null data. Gift tickets use an ActionClickListener instead. The
 * companion's createProgress touches no views and reads only the level, user-level and ticket
 * models.
 */
package app.ui.tickets

import android.view.View
import android.widget.TextView
import app.dialog.ActionClickListener
import com.tordavan.chatgirlfriend.databinding.ItemLevelBinding as LevelItemBinding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.TicketModel
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.utils.countSentGifts
import androidx.recyclerview.widget.RecyclerView

class TicketViewHolder(
    val binding: LevelItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0

        /**
         * Returns a pair of current and target values for the ticket type. The current value comes
         * from the user's level state, and the target comes from the level definition and may be
         * null. For example, SEND_MESSAGE with 3 messages sent and a counter of 10 gives (3, 10).
         * Types with no branch return null, so callers must handle the case of no progress.
         */
        fun createProgress(
            type: TicketType,
            levelModel: LevelModel,
            userLevelModel: UserLevelModel,
            ticketModel: TicketModel
        ): Pair<Int, Int?>? {
            return when (type) {
                TicketType.SEND_MESSAGE -> Pair(
                    userLevelModel.currentSendMessages,
                    levelModel.sendMessageCounter
                )

                // Progress here is the size of a collection rather than a stored counter, and the
                // same holds for the open-tomorrow and awards-photo types.
                TicketType.OPEN_BIKINI -> Pair(
                    userLevelModel.currentBikiniGallery.size,
                    levelModel.openBikiniCounter
                )

                TicketType.NEW_CHARACTER -> Pair(
                    userLevelModel.currentCreatedChat,
                    levelModel.createChatCounter
                )

                // Gift progress is worked out by countSentGifts, which also receives the ticket
                // model.
                TicketType.SENT_GIFTS -> countSentGifts(userLevelModel, ticketModel)

                TicketType.COLLECT_DAILY_BONUS -> Pair(
                    userLevelModel.collectedDailyBonus,
                    levelModel.collectedDailyBonus
                )

                TicketType.COLLECT_OPEN_TOMORROW -> Pair(
                    userLevelModel.collectedOpenTomorrowPhotoSet.size,
                    levelModel.collectedOpenTomorrowPhoto
                )

                TicketType.COLLECT_AWARDS_PHOTO -> Pair(
                    userLevelModel.collectedAwardsPhotoSet.size,
                    levelModel.collectedAwardsPhoto
                )

                else -> null
            }
        }
    }

    /**
     * Writes the same label to all three XP text views, so an xp of 150 becomes "150 XP" in each.
     */
    fun setXp(xp: Int) {
        binding.run {
            xpText1.text = "$xp XP"
            xpText2.text = "$xp XP"
            xpText3.text = "$xp XP"
        }
    }

    /**
     * Checks the progress list in a fixed order and sets up the button for the first matching type
     * only, so a ticket that lists several types gets one label and one listener. A null list, or
     * a list with no match, leaves the view unchanged.
     */
    fun bindButton(
        view: TextView,
        ticketModel: TicketModel,
        buttonClick: (type: TicketType, data: Any?) -> Unit
    ) {
        if (ticketModel.progressList?.contains(TicketType.SEND_MESSAGE) == true) {
            view.text = binding.root.resources.getString(R.string.btn_send)
            view.setOnClickListener(TicketButtonClickListener(buttonClick, 1))
        } else if (ticketModel.progressList?.contains(TicketType.NEW_CHARACTER) == true) {
            view.text = binding.root.resources.getString(R.string.btn_create)
            view.setOnClickListener(TicketButtonClickListener(buttonClick, 2))
        } else if (ticketModel.progressList?.contains(TicketType.OPEN_BIKINI) == true) {
            // Bikini, awards-photo and open-tomorrow tickets hide the button, but each still sets
            // its text and click listener.
            view.visibility = View.GONE
            view.text = binding.root.resources.getString(R.string.btn_open)
            view.setOnClickListener(TicketButtonClickListener(buttonClick, 3))
        } else if (ticketModel.progressList?.contains(TicketType.COLLECT_AWARDS_PHOTO) == true) {
            view.visibility = View.GONE
            view.text = binding.root.resources.getString(R.string.btn_collect)
            view.setOnClickListener(TicketButtonClickListener(buttonClick, 4))
        } else if (ticketModel.progressList?.contains(TicketType.SENT_GIFTS) == true) {
            view.text = binding.root.resources.getString(R.string.btn_send)
            // Gift tickets use ActionClickListener, which receives the ticket model along with the
            // callback.
            view.setOnClickListener(ActionClickListener(7, buttonClick, ticketModel))
        } else if (ticketModel.progressList?.contains(TicketType.COLLECT_DAILY_BONUS) == true) {
            view.text = binding.root.resources.getString(R.string.btn_check)
            view.setOnClickListener(TicketButtonClickListener(buttonClick, 5))
        } else if (ticketModel.progressList?.contains(TicketType.COLLECT_OPEN_TOMORROW) == true) {
            view.visibility = View.GONE
            view.text = binding.root.resources.getString(R.string.btn_check)
            view.setOnClickListener(TicketButtonClickListener(buttonClick, 6))
        }
    }

}
