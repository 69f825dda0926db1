// Stand-in for the premium-helper SDK (never published): the configuration the app hands it at
// startup, in the order App.onCreate passes it.
package com.telriro.premiumhelper.configuration.appconfig

import android.os.Bundle

/**
 * appConfigValues holds the app's values keyed by their configuration names; the other
 * arguments name the app's activities and the look of the SDK's screens.
 */
class PremiumHelperConfiguration(
    val mainActivityClass: Class<*>,
    val introActivityClass: Class<*>?,
    val splashActivityClass: Class<*>?,
    val relaunchPremiumActivityClass: Class<*>?,
    val startLikeProDiscounts: IntArray,
    val startLikeProMainSkus: IntArray,
    val startLikeProOfferings: IntArray,
    val isDebugMode: Boolean,
    val useTestLayouts: Boolean,
    val theme: Any?,
    val startArguments: Bundle,
    val appConfigValues: Map<String, String>,
    val adManagerConfiguration: Any?,
) {
    init {
        require(appConfigValues.isNotEmpty()) { "PremiumHelper: the configuration holds no values" }
    }

    /**
     * The start arguments double as debug data (the app puts "test_advertising_ids" there).
     */
    fun getDebugData(): Bundle? = startArguments
}
