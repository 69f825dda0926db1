/*
 * View holder for one item_gift row: keeps its adapter, so clicks reach onItemSend, and the row's
 * bound ItemGiftBinding.
 */
package app.gifts2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.databinding.ItemGiftBinding

class GiftViewHolder(val adapter: GiftsAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val viewType = 0
    }

    val binding: ItemGiftBinding = ItemGiftBinding.bind(itemView)
}
