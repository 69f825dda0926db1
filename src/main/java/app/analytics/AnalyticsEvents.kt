package app.analytics

import android.os.Bundle
import android.util.Log

/**
 * Startup analytics. [analytics] is PremiumHelper's analytics object; the event is written to
 * the log, where the analytics stand-ins of this build report events.
 */
object AnalyticsEvents {
    fun logEvent(analytics: Any?, name: String, params: Bundle?, flags: Int) {
        Log.i("Analytics", "event $name params=$params flags=$flags via ${analytics?.javaClass?.name}")
    }
}
