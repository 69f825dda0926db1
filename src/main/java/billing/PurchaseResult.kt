package billing

/**
 * How a subscription purchase started from a paywall ended.
 */
sealed interface PurchaseResult

object PurchaseSuccess : PurchaseResult

/**
 * The store did not complete the purchase (cancelled or failed) or there was no product to buy.
 */
object PurchaseFailure : PurchaseResult
