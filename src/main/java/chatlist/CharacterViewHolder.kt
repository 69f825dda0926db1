package chatlist

import androidx.recyclerview.widget.RecyclerView

/**
 * The root view comes from binding.root. This holder serves both the card type and the empty type
 * 1.
 */
internal class CharacterViewHolder(val adapter: CharacterListAdapter, val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE = 0
    }
}
