/*
 * Starts a purchase through the SDK and feeds its outcome into a one-slot flow that the
 * special-character event collector consumes.
 */
package app.specialcharacter

import android.app.Activity
import app.response.FailureResult
import app.response.LoadingState
import app.response.ResultState
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun purchaseSubscriptionAction(
    viewModel: SpecialCharacterViewModel,
    activity: Activity,
    product: CaltaliaProduct,
    characterId: Int
) {
    viewModel.events.tryEmit(HideLoadingEvent)
    MutableSharedFlow<ResultState<*>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).also {
        Caltalia.purchase(activity, product, null, null, null, true) { result ->
            it.tryEmit(if (result.error == null) LoadingState(result) else FailureResult(result))
        }
        // Collecting a shared flow never completes normally, so this call suspends until the
        // coroutine is cancelled.
        it.collect(SpecialCharacterEventCollector(viewModel, characterId))
    }
}
