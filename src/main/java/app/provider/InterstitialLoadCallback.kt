/*
 * Receives the result of an interstitial load and writes it back into its InterstitialAdManager,
 * clearing isLoading after both success and failure.
 */
package app.provider

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val owner: InterstitialAdManager
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        val interstitial = ad

        Log.d("InterstitialAdTag", "Ad was loaded.")

        // The listener is attached before the ad is stored, so any paid event from this ad is
        // logged with its value in micros and its currency code.
        interstitial.setOnPaidEventListener { adValue ->
            Log.d("InterstitialAdTag", "Paid event: ${adValue.valueMicros} micros ${adValue.currencyCode}")
        }

        owner.interstitialAd = interstitial
        owner.isLoading = false
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        owner.interstitialAd = null
        owner.isLoading = false

        val errorMessage =
            "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"

        Log.d("InterstitialAdTag", errorMessage)
    }
}
