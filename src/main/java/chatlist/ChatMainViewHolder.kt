package chatlist

import app.ui.binding.ItemChatMainBinding
import androidx.recyclerview.widget.RecyclerView

internal class ChatMainViewHolder(val adapter: ChatListAdapter, binding: ItemChatMainBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stored as androidx.viewbinding.ViewBinding; the adapter checks it is ItemChatMainBinding before touching its views.
     */
    val binding: androidx.viewbinding.ViewBinding = binding

    companion object {
        val VIEW_TYPE = 0
    }
}
