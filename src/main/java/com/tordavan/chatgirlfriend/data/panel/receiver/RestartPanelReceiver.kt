/*
 * Starts PanelService again from a broadcast when it is not already running. Only the custom alarm
 * action scheduled by PanelService.onDestroy and the two boot-completed actions pass the filter,
 * and the start itself is posted to the main looper.
 */
package com.tordavan.chatgirlfriend.data.panel.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

class RestartPanelReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Checked before the action filter, so a running service is never started a second time
        // from here.
        if (PanelService.PanelServiceHelper.isServiceRunning(context)) return

        if (intent.action !in restartActions) {
            return
        }

        try {
            Handler(Looper.getMainLooper()).post {
                PanelService.PanelServiceHelper.startPanelService(context)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * PANEL_SERVICE_ACTION must match the action PanelService.onDestroy sets on its restart
         * alarm intent.
         */
        private val restartActions = setOf(
            "PANEL_SERVICE_ACTION",
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_BOOT_COMPLETED
        )
    }
}
