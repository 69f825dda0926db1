/*
 * Resumes a waiting coroutine when the Mobile Ads SDK reports that initialization is complete,
 * whatever the status says.
 */
package app.ads.init

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AdMobInitListener(private val continuation: CancellableContinuation<Unit>): OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // Skips a cancelled or already resumed continuation, since resuming twice throws.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
