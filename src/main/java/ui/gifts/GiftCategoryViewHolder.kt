package ui.gifts

import app.ui.binding.ItemGiftsHorizontalListBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder

/**
 * Keeps a category row's binding so binding code can reach its inner list and title.
 */
class GiftCategoryViewHolder(val binding: ItemGiftsHorizontalListBinding) : ItemViewHolder(binding.root)
