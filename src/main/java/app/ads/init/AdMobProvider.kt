/*
 * Initializes the Google Mobile Ads SDK as a suspending call and can mute its ads app-wide.
 */
package app.ads.init

import com.telriro.premiumhelper.configuration.Configuration as RemoteConfigManager
import com.google.android.gms.ads.MobileAds
import com.tordavan.chatgirlfriend.App
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AdMobProvider(app: App, configuration: RemoteConfigManager) : AdProviderInitializer(app, configuration) {

    override suspend fun initializeProvider() {
        // Suspends until the listener resumes it; cancelling the caller does not stop the SDK's
        // own initialization.
        return suspendCancellableCoroutine { continuation ->
            MobileAds.initialize(app, AdMobInitListener(continuation))
        }
    }

    override suspend fun muteAds() {
        MobileAds.setAppMuted(true)
    }
}
