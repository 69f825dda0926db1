/*
 * Base for ad SDK setup: subclasses supply initialization and muting, and initializeAdProvider
 * runs them in that order.
 */
package app.ads.init

import com.telriro.premiumhelper.configuration.Configuration as RemoteConfigManager
import com.tordavan.chatgirlfriend.App
import premium.ConfigKeys

abstract class AdProviderInitializer(
    val app: App,
    val configuration: RemoteConfigManager,
) {
    suspend fun initializeAdProvider(configuration: RemoteConfigManager) {
        initializeProvider()
        // Muting waits for initialization to finish and reads the passed configuration, not the
        // stored field.
        if (configuration.get(ConfigKeys.PH_INTERSTITIAL_MUTED)) {
            muteAds()
        }
    }

    abstract suspend fun initializeProvider()

    abstract suspend fun muteAds()
}
