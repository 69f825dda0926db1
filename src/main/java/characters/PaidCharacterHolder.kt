package characters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.binding.PaidCharacterBinding
import com.tordavan.chatgirlfriend.R
import i4.p1_2
import z7.a_2

/**
 * The item root must be a CardView. Any other root fails the cast when the holder is created,
 * before any binding.
 */
class PaidCharacterHolder(
    val adapter: PaidCharacterAdapter,
    itemView: View
) : p1_2(itemView) {

    // A missing child view fails with the name of its resource id.
    val binding = PaidCharacterBinding(
        itemView as CardView,
        a_2.Q(itemView, R.id.ivAvatar) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivAvatar)
            ),
        a_2.Q(itemView, R.id.ivPremiumLabel) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivPremiumLabel)
            ),
        a_2.Q(itemView, R.id.ivSpecialLabel) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivSpecialLabel)
            ),
        a_2.Q(itemView, R.id.tvRole) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvRole)
            )
    )

    companion object {
        // Single fixed view type for paid cards.
        const val viewType = 0
    }
}
