// Stand-in for the Caltalia billing SDK (never published): the callbacks an app registers.
package com.caltalia.sdk

import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.domain.CaltaliaSubscription
import com.caltalia.sdk.domain.CaltaliaUser

interface CaltaliaListener {
    fun userDidLoad(user: CaltaliaUser) {}

    fun caltaliaDidChangeUserID(userId: String) {}

    fun paywallsDidFullyLoad(paywalls: List<CaltaliaPaywall>) {}

    fun placementsDidFullyLoad(placements: List<CaltaliaPlacement>) {}

    fun caltaliaFetchProductDetails(details: List<ProductDetails>) {}

    fun caltaliaNonRenewingPurchasesUpdated(purchases: List<CaltaliaNonRenewingPurchase>) {}

    fun caltaliaSubscriptionsUpdated(subscriptions: List<CaltaliaSubscription>) {}
}
