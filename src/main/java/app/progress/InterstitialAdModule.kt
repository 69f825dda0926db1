/*
 * Holds the application and an InterstitialAdManager, both injected, with no behavior of its own.
 */
package app.progress

import android.app.Application
import app.provider.InterstitialAdManager
import javax.inject.Inject

class InterstitialAdModule @Inject constructor(
    val application: Application,

    val interstitialAdManager: InterstitialAdManager,
)
