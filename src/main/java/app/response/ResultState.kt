package app.response

/**
 * Outcome of a Caltalia purchase as the purchase flows carry it: idle before a purchase starts,
 * [FailureResult] when the purchase went through (with the rubies it bought, if any) and
 * [LoadingState] when the store answered with an error (its billing response code).
 */
sealed interface ResultState

object IdleState : ResultState

/**
 * A purchase that went through; [amount] is the number of rubies the product id names, or null
 * for a subscription.
 */
data class FailureResult(val amount: Long?) : ResultState

/**
 * A purchase that ended with the store's error [responseCode] (e.g. cancelled by the user).
 */
data class LoadingState(val responseCode: Int?) : ResultState
