package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

/**
 * Refreshes the panel when the user unlocks the device (ACTION_USER_PRESENT).
 */
class UserPresentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_USER_PRESENT) return
        PanelService.instance?.overlay?.update()
    }
}
