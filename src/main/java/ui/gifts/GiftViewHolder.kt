package ui.gifts

import app.ui.binding.GiftItemBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder

/**
 * Holds the item binding and its owning GiftAdapter, which bind code passes to each click
 * listener.
 */
class GiftViewHolder(val adapter: GiftAdapter, val binding: GiftItemBinding) : ItemViewHolder(binding.root)
