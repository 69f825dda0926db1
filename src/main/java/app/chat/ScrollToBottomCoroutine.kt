/*
 * Waits 100 ms, then smoothly scrolls the chat list to its last item if the adapter holds any.
 */
package app.chat

import app.ui.binding.AbstractChatBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollToBottomCoroutine(
    val fragment: ChatFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        // The check keeps an empty list from being scrolled to position -1.
        if (fragment.adapter.itemCount != 0) {
            // The cast throws ClassCastException if the binding is not an AbstractChatBinding.
            val binding = fragment.getBinding() as AbstractChatBinding
            // Move the list to its last item
            binding.chatRecycler.smoothScrollToPosition(fragment.adapter.itemCount - 1)
        }
    }
}
