// Stand-in for the Caltalia billing SDK (never published): a store product offered on a paywall.
package com.caltalia.sdk.domain

import com.android.billingclient.api.ProductDetails

/**
 * productDetails is null when the store details could not be built for the product.
 */
class CaltaliaProduct(
    val productId: String,
    val productDetails: ProductDetails?,
    val paywallIdentifier: String? = null,
) {
    override fun toString(): String = "CaltaliaProduct(productId=$productId, paywallIdentifier=$paywallIdentifier)"
}
