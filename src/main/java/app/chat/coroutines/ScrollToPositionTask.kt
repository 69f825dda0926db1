/*
 * Runnable that, for kind 0, stops the chat list's scroll, redraws the item at position and
 * records it as lastScrollPosition, which ChatScrollListener compares against. Other kinds do
 * nothing.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.databinding.FragmentChatBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ScrollToPositionTask(
    private val position: Int,
    private val kind: Int,
    private val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as ChatFragment
                (fragment.binding as FragmentChatBinding).rvMessages.stopScroll()
                fragment.adapter.notifyItemChanged(position)
                fragment.lastScrollPosition = position
            }
        }
    }
}
