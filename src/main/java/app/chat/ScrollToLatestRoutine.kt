/*
 * Scrolls the chat list toward its newest item after waiting 50 ms before reading the counts.
 */
package app.chat

import androidx.recyclerview.widget.LinearLayoutManager
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.delay

internal suspend fun scrollToLatestRoutine(fragment: ChatFragment) {
    delay(50)
    val layoutItemCount = (fragment.getBinding().chatRecycler.layoutManager as LinearLayoutManager).itemCount
    val lastItem = fragment.adapter.itemCount
    // Acts only when the item count lies within 0..layoutItemCount.
    if (lastItem in 0..layoutItemCount) {
        try {
            // Targets one past the adapter count; if that call throws, it falls back to count
            // minus one, so with 10 items it tries 11, then 9.
            fragment.getBinding().chatRecycler.smoothScrollToPosition(lastItem + 1)
        } catch (_: Exception) {
            fragment.getBinding().chatRecycler.smoothScrollToPosition(lastItem - 1)
        }
    }
}
