/*
 * Handles each result of one rubies purchase. IdleState is ignored; other results may credit the
 * pack's rubies through remoteUserDataUseCase and emit a new state for the screen.
 */
package app.rubies

import app.response.FailureResult
import app.response.IdleState
import app.response.LoadingState
import app.response.ResultState
import com.caltalia.sdk.domain.CaltaliaProduct

class RubiesPurchaseResultCoroutine(
    private val product: CaltaliaProduct,
    private val viewModel: RubiesViewModel
) : suspend (ResultState) -> Unit {

    override suspend fun invoke(result: ResultState) {
        if (result != IdleState) {
            if (result is FailureResult) {
                // For example, "01_12_vivy_rubies_500" gives 500, and a non-numeric tail gives 0.
                val count: Long = product.productId.substringAfter("rubies_").toLongOrNull() ?: 0L
                viewModel.remoteUserDataUseCase.addCoins(count)
                viewModel.state.tryEmit(
                    ChoiceHolder(count)
                )
            } else if (result is LoadingState) {
                viewModel.state.tryEmit(PurchaseFailed)
            }
        }
    }
}
