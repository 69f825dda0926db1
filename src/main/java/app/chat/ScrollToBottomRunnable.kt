/*
 * Refreshes one adapter position in the chat list in two steps, chosen by mode. Mode 0 checks that
 * the list's M() is false and the list is idle, then runs a mode 1 copy on the UI thread; mode 1
 * stops scrolling, notifies the adapter and records the position.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ScrollToBottomRunnable(
    private val fragment: ChatFragment,
    private val position: Int,
    private val mode: Int
) : Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                with(fragment) {
                    if (!binding.list.M() &&
                        binding.list.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        requireActivity().runOnUiThread(ScrollToBottomRunnable(fragment, position, 1))
                    }
                }
            }
            else -> {
                with(fragment) {
                    binding.list.stopScroll()
                    adapter.notifyItemChanged(position)
                    // ChatScrollListener compares lastPosition with the last item, so recording it
                    // here keeps the same bottom item from being refreshed again when scrolling
                    // stops.
                    lastPosition = position
                }
            }
        }
    }
}
