package h

import android.content.Context
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

/**
 * Posted to the main looper by ActivityOwner.startService when the user has no subscription
 * (kind 5): starts the panel service unless it already runs, as BaseFragment.startService does.
 */
class TrackOptionViewHolder(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        if (!PanelService.PanelServiceHelper.isServiceRunning(context)) {
            PanelService.PanelServiceHelper.startPanelService(context)
        }
    }
}
