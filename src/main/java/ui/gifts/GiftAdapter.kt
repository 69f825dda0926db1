/*
 * Shows one category's gifts as a horizontal list. Each bound item gets its name, its price, an
 * image loaded by Glide from a path built from the item's name, and a GiftClickListener. Selection
 * is held in the single selectedPosition field, which GiftClickListener and GiftCategoryAdapter
 * write before calling notifyItemChanged so that the affected containers redraw their selected
 * state.
 */
package ui.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.chat.ItemDiffCallback
import app.ui.binding.GiftItemBinding
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder

class GiftAdapter(
    val categoryIndex: Int,
    val itemSelectedListener: ItemSelectedListener,
    preselectFirst: Boolean,
) :
    ListAdapter<GiftModel, ItemViewHolder>(DIFF_CALLBACK) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(2) as DiffUtil.ItemCallback<GiftModel>
    }

    /**
     * Starts at -1, meaning nothing is selected, unless preselectFirst is set and this is category
     * 0. So at most the first gift of the first category starts selected.
     */
    var selectedPosition = if (preselectFirst && categoryIndex == 0) 0 else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_gift, parent, false)
        val binding = GiftItemBinding.bind(view)
        return GiftViewHolder(this, binding)
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, i: Int) {
        viewHolder as GiftViewHolder
        val item = getItem(i)

        viewHolder.binding.run {
            label.text = item.name
            price.text = item.price
            // Only the item whose index equals selectedPosition is marked; with -1 no item is.
            container.isSelected = selectedPosition == i

            Glide.with(root.context)
                .load("https://assets.example/app/gifts/gifts_512/" + item.name + "_gift.png")
                .transform(CenterCrop())
                .placeholder(R.drawable.ic_gift_default)
                .into(shapeableImageView)

            // A new listener is made on each bind and captures this bind's index i, so a click
            // reports the position the item had when it was last bound.
            val clickListener = GiftClickListener(viewHolder.adapter, i, item)
            container.setOnClickListener(clickListener)
        }
    }
}
