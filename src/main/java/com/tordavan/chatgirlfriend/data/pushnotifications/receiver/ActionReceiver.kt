/*
 * Handles taps on notification actions by reading a NotificationAction parcelable from the intent.
 * OpenChat opens MainActivity: the default payload with id 0 adds ACTION_FROM_PUSH_TO_CHAT to the
 * launch intent, and any other payload opens it plainly. OpenChat and Dismiss both then cancel the
 * push notification tracked by the running PanelService, and below Android 12 also collapse the
 * notification shade.
 */
package com.tordavan.chatgirlfriend.data.pushnotifications.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import notifications.NotificationAction
import notifications.NotificationPayload

class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Without the extra the receiver returns and does nothing.
        val action = intent.getParcelableExtra<NotificationAction>(
            "KEY_NOTIFICATION_ACTION"
        ) ?: return

        when (action) {
            is NotificationAction.OpenChat -> {
                if (action.payload == NotificationPayload.Default(0)) {
                    context.startActivity(Intent(context, MainActivity::class.java).apply {
                        // NEW_TASK is required when starting an activity from a receiver's
                        // context.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this.action = "ACTION_FROM_PUSH_TO_CHAT"
                    })
                    dismissPanelNotification(context)
                    return
                }

                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                dismissPanelNotification(context)
            }

            is NotificationAction.Dismiss -> {
                dismissPanelNotification(context)
            }

            is NotificationAction.Other -> Unit
        }
    }

    companion object {

        private fun dismissPanelNotification(context: Context) {
            PanelService.instance?.notificationState?.pushNotificationHolder?.let { holder ->
                val notificationManager =
                    holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Push notification ids are offset from the payload id
                val id = holder.payload.id + 12345
                // For example, a payload id of 7 cancels notification 12352.
                notificationManager.cancel(id)
            }
            // From Android 12 apps may no longer send this broadcast to close the shade, so it is
            // sent only on older releases.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }
    }
}
