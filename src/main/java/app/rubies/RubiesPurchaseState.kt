package app.rubies

/**
 * A rubies purchase that went through: [count] rubies were added to the user's balance.
 */
data class ChoiceHolder(val count: Long)

/**
 * A rubies purchase that the store did not complete (cancelled or failed).
 */
object PurchaseFailed
