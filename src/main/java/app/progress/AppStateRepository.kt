/*
 * Holds the Application and a flow of app state that the PurchaseRepository contract exposes.
 */
package app.progress

import android.app.Application
import app.response.PurchaseRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class AppStateRepository(
    val application: Application,
) : PurchaseRepository {
    /**
     * With no replay, one buffer slot and oldest dropped, emits never suspend and late collectors
     * miss earlier values.
     */
    val stateFlow: MutableSharedFlow<Any?> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
}
