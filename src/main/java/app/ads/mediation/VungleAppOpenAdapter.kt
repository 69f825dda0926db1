/*
 * Adapts a Vungle interstitial ad to the app-open ad format. It hands the load callback and
 * callback provider to AppOpenAdAdapterBase, which receives the two overrides below.
 */
package app.ads.mediation

import adapters.AppOpenAdAdapterBase
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.InterstitialAd
import providers.CallbackProvider

class VungleAppOpenAdapter(
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    callbackProvider: CallbackProvider
) : AppOpenAdAdapterBase(mediationAdLoadCallback, callbackProvider) {
    /**
     * Returns null for every configuration, so no SDK version is ever reported.
     */
    override fun getSdkVersion(mediationAdConfiguration: MediationAppOpenAdConfiguration): String? = null

    override fun showAd(ad: InterstitialAd, mediationAdConfiguration: MediationAppOpenAdConfiguration) {
    }
}
