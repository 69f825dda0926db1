/*
 * Resumes a waiting coroutine once the AppLovin SDK finishes initializing; the configuration
 * passed in, possibly null, is ignored.
 */
package app.ads.init

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AppLovinInitListener(private val continuation: CancellableContinuation<Unit>)
    : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        // This check means a cancelled coroutine is left alone and a second callback cannot resume
        // it twice.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
