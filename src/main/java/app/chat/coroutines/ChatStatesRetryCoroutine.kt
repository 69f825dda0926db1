/*
 * Applies a normal chat state to the fragment after a short delay. It submits the messages and
 * refreshes the last row. It then asks for notification permission or shows an ad unless
 * isDialogShown is set, and finally scrolls to the end. It must be called from a coroutine.
 */
package app.chat.coroutines

import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.delay

class ChatStatesRetryCoroutine(
    private val messages: ChatState,
    private val fragment: ChatFragment
) {
    suspend fun invokeSuspend() {
        delay(100L)
        // Throws ClassCastException for any ChatState other than NormalState.
        val messages = messages as NormalState
        if (messages.list.isNotEmpty()) {
            fragment.adapter.submitVisibleMessages(messages.list)
            // A trailing video_message is not re-notified.
            if (messages.list.last().message != "video_message")
                fragment.notifyAdapterAt(messages.list.size - 1)
        }
        // Any video_message in the list skips the permission and ad step. The isDialogShown flag
        // set below keeps the step from repeating.
        if (messages.list.none { it.message == "video_message" }) {
            if (!fragment.isDialogShown) {
                if (Build.VERSION.SDK_INT >= 33) {
                    val permissionGranted =
                        ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            "android.permission.POST_NOTIFICATIONS"
                        ) == 0
                    if (!permissionGranted) {
                        fragment.chatHelper?.incrementSystemDialogCount()
                        fragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        fragment.showAdIfAllowed()
                    }
                } else {
                    fragment.showAdIfAllowed()
                }
                fragment.isDialogShown = true
            }
        }
        delay(100L)
        // Scroll errors are logged, not rethrown.
        try {
            fragment.scrollToEnd()
        } catch (e1: Exception) {
            Log.d("QQQ", "chatStates Normal: ${e1.message}")
        }
    }
}
