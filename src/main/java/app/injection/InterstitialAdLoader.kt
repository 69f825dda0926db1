/*
 * Starts an AdMob interstitial load through the injected module's manager when Remote Config
 * allows interstitials. It uses the ad unit from the adMobInterstitialDefault string and the
 * manager's shared ad request.
 */
package app.injection

import app.core.RemoteConfig
import app.progress.InterstitialAdModule
import app.provider.InterstitialLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tordavan.chatgirlfriend.R
import javax.inject.Inject

class InterstitialAdLoader @Inject constructor(
    val interstitialAdRepository: InterstitialAdModule
) {
    fun loadInterstitialAd() {
        with(interstitialAdRepository) {
            if (RemoteConfig.isShowInterstitialAd()) {
                val manager = interstitialAdManager
                // Only one load at a time, and only when no ad is cached yet
                if (!manager.isLoading && manager.interstitialAd == null) {
                    // Set before the request, so calls made while it is pending return without
                    // loading again.
                    manager.isLoading = true
                    val adUnitId = manager.application.getString(R.string.adMobInterstitialDefault)
                    InterstitialAd.load(application, adUnitId, manager.adRequest, InterstitialLoadCallback(manager))
                }
            }
        }
    }
}
