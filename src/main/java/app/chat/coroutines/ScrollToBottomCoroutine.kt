/*
 * Waits 100 ms, then smoothly scrolls the chat list to its last item, unless the adapter is empty.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.delay

suspend fun scrollToBottom(fragment: ChatFragment) {
    delay(100)
    if (fragment.adapter.itemCount != 0) {
        fragment.binding.list.smoothScrollToPosition(fragment.adapter.itemCount - 1)
    }
}
