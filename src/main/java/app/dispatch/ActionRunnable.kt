package app.dispatch

import android.content.Context
import android.content.Intent
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

/**
 * Posted by the home screen. Kind 2 starts the panel service for a user without a subscription,
 * unless it already runs; kind 5 stops it for a subscriber, if it runs.
 */
class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val context = target as Context
                if (!PanelService.PanelServiceHelper.isServiceRunning(context)) {
                    PanelService.PanelServiceHelper.startPanelService(context)
                }
            }
            5 -> {
                val context = target as Context
                if (PanelService.PanelServiceHelper.isServiceRunning(context)) {
                    context.stopService(Intent(context, PanelService::class.java))
                }
            }
        }
    }
}
