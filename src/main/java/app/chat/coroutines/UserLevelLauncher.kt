/*
 * Starts user-level collection as a new coroutine in the given scope; launch returns immediately
 * and collection ends with that scope.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserLevelLauncher(
    private val fragment: ChatFragment
) {
    fun launch(data: CoroutineScope) {
        data.launch {
            UserLevelCollector(fragment).collect()
        }
    }
}
