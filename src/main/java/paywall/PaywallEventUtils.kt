/*
 * Logs the try-free click to the shared analytics logger, with the paywall's source and shown
 * price as bundle parameters.
 */
package paywall

import android.os.Bundle
import analytics.AnalyticsLogger

/**
 * Analytics events of the generic billing paywall.
 */
object PaywallEventUtils {
    fun sendClickTryFreeEvent(source: String, price: String) {
        val params = Bundle()
        params.putString("source", source)
        params.putString("price", price)
        AnalyticsLogger.getInstance().logEvent(params, "click_try_free")
    }
}
