package app.datastore

import app.core2.NoOpCallbacks
import app.flow.EventSink
import app.progress.AppStateRepository
import app.response.FailureResult
import app.response.LoadingState
import com.caltalia.sdk.CaltaliaPurchaseResult
import com.caltalia.sdk.domain.CaltaliaProduct
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase

// Several unrelated callbacks share this class; `kind` selects which one runs.
class MultiActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 3 handles a rubies purchase result; any other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val purchase = p1 as CaltaliaPurchaseResult
                // Both the repository flow and the sink get the same result: the billing response
                // code on error, or the parsed amount on success.
                if (purchase.error != null) {
                    (first as AppStateRepository).stateFlow.tryEmit(LoadingState(purchase.error?.billingResponseCode()))
                    (second as EventSink).tryEmit(LoadingState(purchase.error?.billingResponseCode()))
                } else {
                    // Reads the shared preferences holder; the value itself is not used
                    PreferencesBase.sharedPreferences
                    NoOpCallbacks.onReady(true)
                    val productId = (third as CaltaliaProduct).productId
                    // substringAfter returns the whole id when the prefix is missing. For example,
                    // "rubies_50" gives 50, while "gems" or "rubies_x" gives 0.
                    val amount = productId.substringAfter("rubies_", productId).toLongOrNull() ?: 0L
                    (first as AppStateRepository).stateFlow.tryEmit(FailureResult(amount))
                    (second as EventSink).tryEmit(FailureResult(amount))
                }
                return Unit
            }

            else -> return Unit
        }
    }
}
