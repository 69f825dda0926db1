/*
 * Holds a paid-character card and its binding, built eagerly in the constructor from four required
 * child views looked up by id. The item view must be a CardView, or the cast fails. Keeping the
 * owning adapter lets bind code read isPremium, collectedIds and onItemClick through the holder.
 */
package characters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.binding.PaidCharacterBinding
import com.tordavan.chatgirlfriend.R
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class PaidCharacterHolder(
    val adapter: PaidCharacterAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    // A missing child view fails with the name of its resource id.
    val binding = PaidCharacterBinding(
        itemView as CardView,
        ViewBindings.findChildViewById<View>(itemView, R.id.ivAvatar) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivAvatar)
            ),
        ViewBindings.findChildViewById<View>(itemView, R.id.ivPremiumLabel) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivPremiumLabel)
            ),
        ViewBindings.findChildViewById<View>(itemView, R.id.ivSpecialLabel) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivSpecialLabel)
            ),
        ViewBindings.findChildViewById<View>(itemView, R.id.tvRole) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvRole)
            )
    )

    companion object {
        // Equals RecyclerView's default view type. PaidCharacterAdapter uses that default because
        // it does not override getItemViewType.
        const val viewType = 0
    }
}
