/*
 * Keeps interstitial ad state: InterstitialLoadCallback stores the loaded ad, or null, in
 * interstitialAd and clears isLoading, and one AdRequest is built once per manager.
 */
package app.provider

import android.app.Application
import app.core.AppPrefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdManager(
    val application: Application,

    @Suppress("UNUSED_PARAMETER")
    adsUtils: AdsPreferenceInitializer,

    val appPreferences: AppPrefs
) {

    var interstitialAd: InterstitialAd? = null

    var isLoading: Boolean = false

    val adRequest: AdRequest = AdRequest.Builder().build()

}
