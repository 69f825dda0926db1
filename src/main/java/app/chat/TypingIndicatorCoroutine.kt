/*
 * Shows a MessageListState's messages and switches the chat screen into its typing look: the
 * image-send button is disabled and the status text shows the typing string in the typing colour.
 * The state must be a MessageListState or the cast throws.
 */
package app.chat

import android.view.View
import androidx.core.content.ContextCompat
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import app.ui.binding.AbstractChatBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TypingIndicatorCoroutine(
    private val state: ChatState,
    private val fragment: ChatFragment,
    private val binding: AbstractChatBinding,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listState = state as MessageListState
        if (listState.list.isNotEmpty()) {
            fragment.adapter.submitMessages(listState.list)
            delay(100L)
            fragment.refreshAdapterAt(listState.list.size - 1)
        }
        // These view changes are applied even when the list is empty.
        binding.sendImageButton.isEnabled = false
        binding.statusTextView.text = fragment.getString(R.string.typing_text)
        binding.statusTextView.visibility = View.VISIBLE
        val typingColor = ContextCompat.getColorStateList(
            fragment.requireContext(),
            R.color.statusTypingColor,
        )
        binding.statusTextView.setTextColor(typingColor)
    }
}
