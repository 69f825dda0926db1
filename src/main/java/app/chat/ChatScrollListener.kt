/*
 * Reacts to the chat RecyclerView coming to rest, with the behaviour chosen by mode. Mode 0
 * refreshes the last adapter item unless the fragment's lastPosition already points at it; any
 * other mode stores the layout manager's M0 result in pageSize.
 */
package app.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatScrollListener(
    val fragment: ChatFragment,
    val mode: Int
): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(mode) {
            0 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val scrollTo = fragment.adapter.itemCount - 1
                    if (fragment.lastPosition != scrollTo) {
                        fragment.refreshAdapterAt(scrollTo)
                    }
                }
            }
            else -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = fragment.binding.list.layoutManager
                    // The cast requires the list to use a LinearLayoutManager; any other layout
                    // manager throws here.
                    fragment.pageSize = (layoutManager as LinearLayoutManager).M0()
                }
            }
        }
    }
}
