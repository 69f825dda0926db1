/*
 * Hands a new list of chat messages to a ChatFragment when kind is 0. Other kinds do nothing and
 * return Unit.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatMultiLambda(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val messages = value as List<MessageModel>
                val fragment = target as ChatFragment
                // An empty list skips the submit and the scroll, but updateAdapterSafely still
                // runs below.
                if (messages.isNotEmpty()) {
                    fragment.adapter.submitVisibleMessages(messages)
                    // Scrolling to the end is skipped on first open, and any exception it throws
                    // is dropped.
                    if (!fragment.isFirstOpen) {
                        try {
                            fragment.scrollToEnd()
                        } catch (_: Exception) { }
                    }
                }
                fragment.updateAdapterSafely()
            }
        }
        return Unit
    }
}
