package panel

import android.app.NotificationManager
import android.content.Context
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

/**
 * The panel the service keeps on screen: [update] posts the panel notification again with the
 * service's current notification state, so it shows again after the user dismissed or the
 * system dropped it.
 */
class PanelOverlay(val service: PanelService) {
    fun update() {
        val controller = service.notificationState ?: return
        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(5310393, controller.buildNotification())
    }
}
