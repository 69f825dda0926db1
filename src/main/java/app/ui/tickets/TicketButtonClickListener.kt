/*
 * Click listener that maps the index fixed at construction to a ticket type and reports that type
 * through the supplied callback, with null data.
 */
package app.ui.tickets

import android.view.View
import com.tordavan.chatgirlfriend.domain.models.TicketType

class TicketButtonClickListener(
    private val buttonTicketClick: (type: TicketType, data: Any?) -> Unit,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An index outside 0 to 5, such as the 6 passed by TicketViewHolder, falls through to
        // COLLECT_OPEN_TOMORROW.
        when (index) {
            0 -> buttonTicketClick.invoke(TicketType.COLLECT_AWARDS_PHOTO, null)
            1 -> buttonTicketClick.invoke(TicketType.SEND_MESSAGE, null)
            2 -> buttonTicketClick.invoke(TicketType.NEW_CHARACTER, null)
            3 -> buttonTicketClick.invoke(TicketType.OPEN_BIKINI, null)
            4 -> buttonTicketClick.invoke(TicketType.COLLECT_AWARDS_PHOTO, null)
            5 -> buttonTicketClick.invoke(TicketType.COLLECT_DAILY_BONUS, null)
            else -> buttonTicketClick.invoke(TicketType.COLLECT_OPEN_TOMORROW, null)
        }
    }
}
