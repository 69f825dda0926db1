package chatlist

import app.ui.binding.ItemChatMainBinding

internal class ChatMainViewHolder(val adapter: ChatListAdapter, binding: ItemChatMainBinding) : i4.p1_2(binding.root) {
    /**
     * Stored as v4.a_2; the adapter checks it is ItemChatMainBinding before touching its views.
     */
    val binding: v4.a_2 = binding

    companion object {
        val VIEW_TYPE = 0
    }
}
