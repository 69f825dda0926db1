// Stand-in for the Caltalia billing SDK (never published): a subscription the user holds.
package com.caltalia.sdk.domain

class CaltaliaSubscription(
    val productId: String,
    val expiresAt: Long,
) {
    fun isActive(): Boolean = expiresAt > System.currentTimeMillis()

    override fun toString(): String = "CaltaliaSubscription(productId=$productId, expiresAt=$expiresAt)"
}
