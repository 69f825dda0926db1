package h

import android.content.Context
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

/**
 * A main-looper task that needs only a context: starts the panel service unless it already runs
 * (kind 10: after the notification permission is granted on the onboarding permission screen;
 * kind 6: FragmentAttachedChecker), like BaseFragment's scheduled panel start.
 */
class ContextRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        if (!PanelService.PanelServiceHelper.isServiceRunning(context)) {
            PanelService.PanelServiceHelper.startPanelService(context)
        }
    }
}
