/*
 * Watches the chat list and, once scrolling stops, refreshes the fragment's last item unless
 * lastScrollPosition already equals its index.
 */
package app.chat.coroutines

import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatScrollListener(
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With an empty adapter, last is -1.
            val last = fragment.adapter.itemCount - 1
            if (fragment.lastScrollPosition != last) {
                fragment.notifyAdapterAt(last)
            }
        }
    }
}
