// Stand-in for the premium-helper SDK (never published): its event-logging helper, which hands
// the event to the SDK's analytics (written to the log).
package premium

import android.os.Bundle
import com.telriro.premiumhelper.analytics.Analytics

object EventLogger {
    /**
     * [mask] marks which arguments the caller left at their defaults; a null [params] sends the
     * event without parameters.
     */
    @JvmStatic
    fun log(analytics: Analytics, event: String?, params: Bundle?, @Suppress("UNUSED_PARAMETER") mask: Int) {
        analytics.logEvent(event ?: return, params)
    }
}
