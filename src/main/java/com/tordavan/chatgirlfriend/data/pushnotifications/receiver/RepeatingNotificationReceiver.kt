/*
 * Asks the running panel's notification controller to dismiss its pending payload. A true result
 * clears that payload, while a false result or a missing payload falls back to dismissing the
 * default payload with id 0.
 */
package com.tordavan.chatgirlfriend.data.pushnotifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import notifications.NotificationPayload

class RepeatingNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent == null || context == null) return

        // With no running service there is nothing to dismiss.
        val state = PanelService.instance?.notificationState ?: return

        val handled = state.payload?.let {
            val result = state.dismissPayload(it)
            if (result)
                state.payload = null
            result
        } ?: false
        // Fall back to the default payload when the pending one was not handled
        if (!handled) state.dismissPayload(NotificationPayload.Default(0))
    }
}
