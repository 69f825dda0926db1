/*
 * Looks up the seven child views of an item_rubies row and its CardView root when the holder is
 * built, and bundles them into the ItemRubiesBinding that the adapter fills on each bind. The
 * lookups run in a fixed order and stop at the first missing view, which makes construction fail.
 */
package app.rubies

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRubiesBinding
import views.ViewLookup
import com.tordavan.chatgirlfriend.R

/**
 * The adapter is kept so that RubiesAdapter can pass it to each row's click listener.
 */
class RubiesViewHolder(
    val adapter: RubiesAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val binding: ItemRubiesBinding

    init {
        // Binds the item views; the first view that is not found is reported by its id
        var missingId = R.id.ivBackground
        var bound: ItemRubiesBinding? = null
        // This nullable cast still throws ClassCastException if a view with this id exists but is
        // not an ImageView.
        val ivBackground = ViewLookup.findChildViewById(itemView, R.id.ivBackground) as ImageView?
        if (ivBackground != null) {
            missingId = R.id.ivBacound
            val ivBacound = ViewLookup.findChildViewById(itemView, R.id.ivBacound) as ImageView?
            if (ivBacound != null) {
                missingId = R.id.ivPhoto
                val ivPhoto = ViewLookup.findChildViewById(itemView, R.id.ivPhoto) as ImageView?
                if (ivPhoto != null) {
                    missingId = R.id.tvCount
                    val tvCount = ViewLookup.findChildViewById(itemView, R.id.tvCount) as TextView?
                    if (tvCount != null) {
                        missingId = R.id.tvCountOld
                        val tvCountOld = ViewLookup.findChildViewById(itemView, R.id.tvCountOld) as TextView?
                        if (tvCountOld != null) {
                            missingId = R.id.tvPrice
                            val tvPrice = ViewLookup.findChildViewById(itemView, R.id.tvPrice) as TextView?
                            if (tvPrice != null) {
                                missingId = R.id.tvTag
                                val tvTag = ViewLookup.findChildViewById(itemView, R.id.tvTag) as TextView?
                                if (tvTag != null) {
                                    // The row root must be a CardView, or this cast throws.
                                    bound = ItemRubiesBinding(
                                        itemView as CardView,
                                        ivBackground,
                                        ivBacound,
                                        ivPhoto,
                                        tvCount,
                                        tvCountOld,
                                        tvPrice,
                                        tvTag
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // bound stays null exactly when some lookup failed, so a holder is never created without a
        // complete binding.
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
