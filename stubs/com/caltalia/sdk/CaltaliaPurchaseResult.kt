// Stand-in for the Caltalia billing SDK (never published): the outcome of one purchase.
package com.caltalia.sdk

import com.android.billingclient.api.Purchase
import com.caltalia.sdk.domain.CaltaliaSubscription

/**
 * A cancelled or failed purchase has an error and neither a purchase nor a subscription.
 */
class CaltaliaPurchaseResult(
    val error: CaltaliaError?,
    val purchase: Purchase?,
    val subscription: CaltaliaSubscription?,
) {
    override fun toString(): String =
        "CaltaliaPurchaseResult(error=$error, purchase=$purchase, subscription=$subscription)"
}
