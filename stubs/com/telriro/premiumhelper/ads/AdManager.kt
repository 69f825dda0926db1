// Stand-in for the premium-helper SDK (never published): its ad manager. No ad network is
// reached, so every request reports no fill and the app's no-ad paths run.
package com.telriro.premiumhelper.ads

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

class AdManager {
    /**
     * Set once the app has started its ads flow.
     */
    @JvmField
    val b = AtomicBoolean(false)
}

/**
 * Interstitials: none is ever loaded, so showing one reports no fill and returns false.
 */
class InterstitialManager {
    fun e(activity: android.app.Activity, placement: String?): Boolean {
        Log.i("PremiumHelper", "interstitial for $placement on ${activity.javaClass.simpleName}: no fill")
        return false
    }

    fun show(activity: android.app.Activity, placement: String?): Boolean = e(activity, placement)
}
