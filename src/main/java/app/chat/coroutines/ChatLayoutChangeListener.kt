/*
 * Scrolls the chat back to its last message when the view's layout shrinks while that last message
 * is already at the scroll position.
 */
package app.chat.coroutines

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import lifecycle.LifecycleScopes
import runtime.CoroutineLauncher

class ChatLayoutChangeListener(val chat: ChatFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Both checks must pass: with 10 items scrollOffset must be 9, and a bottom edge that
        // grows or stays the same does nothing.
        if (bottom < oldBottom && chat.adapter.itemCount - 1 == chat.scrollOffset) {
            // trailing 3 is the default-argument mask
            CoroutineLauncher.launch(LifecycleScopes.scopeOf(chat), null, null, ScrollToBottomCoroutine(chat, null), 3)
        }
    }
}
