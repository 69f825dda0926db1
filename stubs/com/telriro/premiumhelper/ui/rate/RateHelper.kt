// Stand-in for the premium-helper SDK (never published): its rate-us flow. The SDK's dialog is
// not rebuilt; a request is recorded and logged.
package com.telriro.premiumhelper.ui.rate

import android.util.Log
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.Preferences

class RateHelper(private val preferences: Preferences) {
    /**
     * Asks for the rate dialog from the given source; force shows it even when already rated.
     */
    fun f(fragmentManager: FragmentManager, theme: Int, source: String?, listener: Any?, force: Boolean) {
        val rated = preferences.getString("rate_us_result")
        if (rated != null && !force) {
            Log.i("PremiumHelper", "rate dialog from $source skipped: already rated ($rated)")
            return
        }
        preferences.putString("rate_us_requested_from", source)
        Log.i("PremiumHelper", "rate dialog requested from $source")
    }
}
