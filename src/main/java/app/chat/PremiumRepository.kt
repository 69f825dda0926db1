/*
 * Declares purchase checks: verifyPurchase and hasAccess suspend, while restorePurchases does not.
 */
package app.chat

interface PremiumRepository {
    suspend fun verifyPurchase(productId: String)
    fun restorePurchases()
    suspend fun hasAccess(productId: String): Boolean
}
