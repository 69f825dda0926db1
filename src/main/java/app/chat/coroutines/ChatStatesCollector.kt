/*
 * Renders a DownloadingState: shows its messages in the chat adapter, then locks the menu button
 * and shows a typing status.
 */
package app.chat.coroutines

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.RecyclerBindingBase
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.delay

class ChatStatesCollector(
    private val state: ChatEvent,
    private val fragment: ChatFragment,
    private val binding: RecyclerBindingBase
) {

    suspend fun collect() {
        // Any ChatEvent other than DownloadingState makes this cast throw ClassCastException.
        val currentState = state as DownloadingState

        if (currentState.list.isNotEmpty()) {
            fragment.adapter.submitVisibleMessages(currentState.list)
            // The 100 ms pause separates submitting the list from notifying its last index.
            delay(100L)
            fragment.notifyAdapterAt(currentState.list.size - 1)
        }

        // These view changes run even when the list is empty.
        binding.menuButton.isEnabled = false

        val text = fragment.getString(R.string.statusTyping)
        binding.statusTextView.text = text
        binding.statusTextView.visibility = View.VISIBLE
        binding.statusTextView.setTextColor(
            ContextCompat.getColorStateList(
                fragment.requireContext(),
                R.color.pinkLight
            )
        )
    }


}
