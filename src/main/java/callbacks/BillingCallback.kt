package callbacks

import androidx.fragment.app.Fragment
import analytics.AnalyticsLogger

/**
 * Runs when a plan paywall's premium prompt closed; [kind] names the paywall (12 paywall 1,
 * 13 paywall 2) in the event it logs.
 */
class BillingCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.getInstance().logEvent(null, "premium_prompt_closed_$kind")
    }
}
