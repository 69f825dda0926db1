/*
 * Handles a tap on a gift. Unless the gift is already selected, it moves the adapter's
 * selectedPosition here, redraws the old and new items, and reports the category, position and
 * gift to the adapter's listener.
 */
package ui.gifts

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel

class GiftClickListener(
    private val adapter: GiftAdapter,
    private val position: Int,
    private val item: GiftModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectedPosition != position) {
            val previousPosition = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(previousPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.itemSelectedListener.onItemSelected(adapter.categoryIndex, position, item)
        }
    }
}
