/*
 * Shows gift categories as rows, each holding a horizontal RecyclerView fed by a child
 * GiftAdapter. This adapter is itself the children's ItemSelectedListener. A click in any child
 * lands in onItemSelected here, which clears the selection in every other child and then passes
 * the choice to the outer listener, so at most one gift stays selected across all categories.
 */
package ui.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ItemDiffCallback
import app.ui.binding.ItemGiftsHorizontalListBinding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftCategoryModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder

class GiftCategoryAdapter(
    private val itemSelectedListener: ItemSelectedListener,
    private val preselectFirst: Boolean,
) :
    ListAdapter<GiftCategoryModel, ItemViewHolder>(DIFF_CALLBACK), ItemSelectedListener {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(1) as DiffUtil.ItemCallback<GiftCategoryModel>
    }

    /**
     * Child adapters, at most one per category index; entries are added in onBindViewHolder and
     * never removed here.
     */
    private val adapters = ArrayList<GiftAdapter>()

    override fun onItemSelected(categoryIndex: Int, giftIndex: Int, gift: GiftModel) {
        adapters.forEach { adapter ->
            if (adapter.categoryIndex != categoryIndex) {
                val previousPosition = adapter.selectedPosition
                adapter.selectedPosition = -1
                // previousPosition can be -1 when that category had no selection.
                adapter.notifyItemChanged(previousPosition)
            }
        }
        // Forwarded only after the other categories are cleared, so the outer listener is called
        // once only the clicked category holds a selection.
        itemSelectedListener.onItemSelected(categoryIndex, giftIndex, gift)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gifts_horizontal_list, parent, false)
        val binding = ItemGiftsHorizontalListBinding.bind(view)
        return GiftCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val viewHolder = holder as GiftCategoryViewHolder
        // The row's position becomes the category index. One GiftAdapter is kept per category,
        // so a rebound row keeps its current selection.
        val itemAdapter =
            adapters.firstOrNull { it.categoryIndex == position }
                ?: GiftAdapter(position, this, preselectFirst).also { adapters.add(it) }
        val item = getItem(position)

        viewHolder.binding.run {
            rootLayout.apply {
                // A fresh horizontal, non-reversed layout manager is set on every bind, together
                // with the cached child adapter.
                layoutManager = LinearLayoutManager(
                    viewHolder.itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = itemAdapter
            }
            adContainer.text = item.categoryName
        }
        // Resubmitting the category's gifts to the cached child lets its diff callback apply only
        // what changed, keeping selectedPosition intact.
        itemAdapter.submitList(getItem(position).giftsList)
    }
}
