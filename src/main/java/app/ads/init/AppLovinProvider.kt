/*
 * Initializes the AppLovin SDK with MAX mediation as a suspending call. It marks user consent as
 * granted, adds test device ids from the debug data when there are any, and can mute the SDK's
 * ads.
 */
package app.ads.init

import com.telriro.premiumhelper.configuration.Configuration as RemoteConfigManager
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AppLovinProvider(app: App, configuration: RemoteConfigManager)
    : AdProviderInitializer(app, configuration) {

    override suspend fun initializeProvider() {
        return suspendCancellableCoroutine { continuation ->
            AppLovinPrivacySettings.setHasUserConsent(true)

            val initConfig = AppLovinSdkInitializationConfiguration.builder(app.getString(R.string.applovin_sdk_key))
                .setMediationProvider("max")

            // If the debug data is null or lacks the key, no test device ids are set.
            configuration.appConfig.getDebugData()?.getStringArray("test_advertising_ids")
                ?.let {
                    initConfig.setTestDeviceAdvertisingIds(it.toList())
                }

            // The listener resumes the suspended caller when the SDK reports that it is ready.
            AppLovinSdk.getInstance(app).initialize(initConfig.build(), AppLovinInitListener(continuation))
        }
    }

    override suspend fun muteAds() {
        AppLovinSdk.getInstance(app).settings.setMuted(true)
    }
}
