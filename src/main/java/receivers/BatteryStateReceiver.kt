/*
 * Maps the status extra of each ACTION_BATTERY_CHANGED broadcast to a four-value state, then asks
 * the running panel service's overlay, if there is one, to redraw.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.tordavan.chatgirlfriend.data.panel.service.PanelService

/**
 * Keeps the last battery state from ACTION_BATTERY_CHANGED and refreshes the panel on each change.
 */
class BatteryStateReceiver : BroadcastReceiver() {
    enum class BatteryState { Unknown, Charging, Discharging, Full }

    var state: BatteryState = BatteryState.Unknown

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions leave the state and the panel untouched.
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        // A missing extra reads -1 and falls to Unknown, as does any unlisted status.
        state = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> BatteryState.Charging
            BatteryManager.BATTERY_STATUS_FULL -> BatteryState.Full
            // Not charging counts as discharging; the state has no separate value for it.
            BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> BatteryState.Discharging
            else -> BatteryState.Unknown
        }
        PanelService.instance?.overlay?.update()
    }
}
