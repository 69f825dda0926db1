/*
 * Adapts a Vungle banner view to the banner ad format. It hands the load callback and callback
 * provider to BannerAdAdapterBase, which supplies the view and configuration that loadBanner
 * receives.
 */
package app.ads.mediation

import adapters.BannerAdAdapterBase
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.vungle.ads.VungleBannerView
import providers.CallbackProvider

class VungleBannerAdapter(
    mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    callbackProvider: CallbackProvider
) : BannerAdAdapterBase(mediationAdLoadCallback, callbackProvider) {
    override fun loadBanner(bannerAdView: VungleBannerView, mediationBannerAdConfiguration: MediationBannerAdConfiguration) {
        // Starts loading the given banner view, passing null as the load argument and ignoring the
        // configuration.
        bannerAdView.load(null)
    }
}
