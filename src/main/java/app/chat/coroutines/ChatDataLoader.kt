/*
 * While the chat fragment is at least STARTED, runs user-level collection, restarting it on each
 * return to STARTED and cancelling it below.
 */
package app.chat.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatDataLoader(
    private val fragment: ChatFragment
) {
    suspend fun load() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UserLevelLauncher(fragment).launch(this)
        }
    }
}
