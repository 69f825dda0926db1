package app.provider

import adrequest.AdLoadError
import android.util.Log
import app.callbacks.DispatchingCallback
import interstitial.InterstitialAd
import interstitial.InterstitialAdLoadCallback

/**
 * Publishes the load result on owner. The loading flag is cleared on both success and failure, so
 * owner can start another load.
 */
class InterstitialLoadCallback(
    val owner: InterstitialAdManager
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: Any) {
        val interstitial = ad as InterstitialAd

        Log.d("InterstitialAdTag", "Ad was loaded.")

        // The paid-event listener is attached before the ad is stored on owner.
        interstitial.setOnPaidEventListener(
            DispatchingCallback(owner, 16)
        )

        owner.interstitialAd = interstitial
        owner.isLoading = false
    }

    override fun onAdFailedToLoad(adError: AdLoadError) {
        // A failed load also drops any ad stored by an earlier success.
        owner.interstitialAd = null
        owner.isLoading = false

        val errorMessage =
            "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"

        Log.d("InterstitialAdTag", errorMessage)
    }
}
