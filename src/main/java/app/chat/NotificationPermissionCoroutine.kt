/*
 * After a 100 ms delay, shows the messages of a NormalMessagesState in the fragment's list. Then,
 * provided no message is a video message and isPaywallShown is false, it either asks for the
 * notification permission or shows an ad or paywall, and finally starts the message loop after
 * another short delay. The state passed in must be a NormalMessagesState or the cast throws.
 */
package app.chat

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotificationPermissionCoroutine(
    private val state: ChatState,
    private val fragment: ChatFragment,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        val loadedState = state as NormalMessagesState
        if (loadedState.list.isNotEmpty()) {
            fragment.adapter.submitMessages(loadedState.list)
            val last = loadedState.list.last()
            // The last position is refreshed only when the final message is not a video message.
            if (last.message != "video_message") {
                fragment.refreshAdapterAt(loadedState.list.size - 1)
            }
        }

        // Ask for notifications once, but not while the chat holds a video message
        val hasVideoMessage = loadedState.list.any { it.message == "video_message" }
        if (!hasVideoMessage && !fragment.isPaywallShown) {
            // Before Android 13 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so
            // older devices go straight to showAdOrPaywall.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationPermission = ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS,
                )
                // An ungranted permission is requested through activityLauncher after the helper
                // is notified; a granted one leads straight to the ad or paywall.
                if (notificationPermission != PackageManager.PERMISSION_GRANTED) {
                    val help = fragment.permissionHelper
                    help.onPermissionRequested()
                    fragment.activityLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    fragment.showAdOrPaywall()
                }
            } else {
                fragment.showAdOrPaywall()
            }
            // Set on every path through this block, so the prompt or paywall is not repeated while
            // the flag stays true.
            fragment.isPaywallShown = true
        }

        delay(100L)
        try {
            fragment.startMessageLoop()
        } catch (e: Exception) {
            Log.d("QQQ", "chatStates Normal: ${e.message}")
        }
    }
}
