// Stand-in for the premium-helper SDK (never published): its ad manager. It initialises the ad
// network the configuration names through the SDK's provider classes (app/ads/init); no ad
// network is reached, so every request reports no fill and the app's no-ad paths run.
package com.telriro.premiumhelper.ads

import android.app.Application
import android.util.Log
import app.ads.init.AdMobProvider
import app.ads.init.AdProviderInitializer
import app.ads.init.AppLovinProvider
import com.telriro.premiumhelper.configuration.Configuration
import com.tordavan.chatgirlfriend.App
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdManager {
    /**
     * Set once the app has started its ads flow.
     */
    @JvmField
    val b = AtomicBoolean(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Initialises the provider that "ads_provider" names ("ADMOB" or "APPLOVIN"); any other value
     * initialises none. The provider's SDK is started at once, on the calling thread; the muting
     * step follows when the SDK reports it is ready.
     */
    fun initialize(application: Application, configuration: Configuration) {
        val app = application as? App ?: return
        val provider: AdProviderInitializer = when (configuration.get(Configuration.ADS_PROVIDER)) {
            "ADMOB" -> AdMobProvider(app, configuration)
            "APPLOVIN" -> AppLovinProvider(app, configuration)
            else -> return
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            provider.initializeAdProvider(configuration)
            Log.i("PremiumHelper", "${provider.javaClass.simpleName} initialised")
        }
    }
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

/**
 * Rewarded ads: [c] is the manager that shows them.
 */
class RewardedAds {
    @JvmField
    val c = rewarded.RewardedAdManager()
}
