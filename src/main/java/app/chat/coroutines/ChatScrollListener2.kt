/*
 * Updates the fragment's yOffset from the layout manager each time the chat list stops scrolling.
 */
package app.chat.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatScrollListener2(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast throws if the list has any layout manager that is not a
                // LinearLayoutManager.
                val lm = fragment.binding.list.layoutManager as LinearLayoutManager
                fragment.yOffset = lm.h()
            }
        }
    }
