// Stand-in for the Caltalia billing SDK (never published): a one-time purchase the user made.
package com.caltalia.sdk.domain

class CaltaliaNonRenewingPurchase(
    val productId: String,
    val purchasedAt: Long,
)
