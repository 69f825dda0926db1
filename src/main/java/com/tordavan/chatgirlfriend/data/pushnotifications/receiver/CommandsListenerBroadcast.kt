/*
 * Cancels the push notification tracked by the running PanelService when the
 * NOTIFICATION_COMMAND_CANCEL_PUSH action arrives. Other actions are ignored, and nothing happens
 * if there is no service instance or no holder.
 */
package com.tordavan.chatgirlfriend.data.pushnotifications.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

class CommandsListenerBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "NOTIFICATION_COMMAND_CANCEL_PUSH" -> {
                PanelService.instance?.notificationState?.pushNotificationHolder?.let { holder ->
                    val notificationManager =
                        holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Uses the same 12345 offset as ActionReceiver; both must agree with the id
                    // used when the notification was posted.
                    val id = holder.payload.id + 12345
                    notificationManager.cancel(id)
                }
            }
        }
    }
}
