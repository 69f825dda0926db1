/*
 * Runs one rubies purchase in the view model's scope. It resets the repository state, starts the
 * SDK purchase with a callback that feeds a local result flow, and passes each result on to
 * RubiesPurchaseResultCoroutine.
 */
package app.rubies

import android.app.Activity
import app.datastore.MultiActionLambda
import app.progress.AppStateRepository
import app.response.IdleState
import app.response.ResultState
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

class RubiesPurchaseCoroutine(
    private val viewModel: RubiesViewModel,
    private val activity: Activity,
    private val product: CaltaliaProduct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val useCase = viewModel.caltaLiaUseCase
        // Throws ClassCastException unless this repository is an AppStateRepository.
        val repository = useCase.caltaLiaRepository as AppStateRepository

        repository.stateFlow.tryEmit(IdleState)

        val result = MutableSharedFlow<ResultState>(0, 1, BufferOverflow.DROP_OLDEST)
        Caltalia.purchase(
            activity,
            product,
            null,
            null,
            null,
            true,
            MultiActionLambda(repository, result, product, 3)
        )
        // A shared flow never completes, so this suspends until the scope is cancelled; a newer
        // result cancels the handling of an older one.
        result.collectLatest(RubiesPurchaseResultCoroutine(product, viewModel))
    }
}
