/*
 * Waits 15 seconds, then turns a pending subscription state into inactive.
 */
package app.progress

import app.response.SubscriptionInactive
import app.response.SubscriptionPending
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class DelayedResetJob(
    val flow: MutableStateFlow<Any?>,
) {
    suspend fun run() {
        delay(15000)
        // The check runs only after the delay, so any state set during the wait is kept.
        if (flow.value is SubscriptionPending) {
            flow.value = SubscriptionInactive
        }
    }
}
