// Stand-in for the Caltalia billing SDK (never published): the SDK's user.
package com.caltalia.sdk.domain

class CaltaliaUser(
    val userId: String,
    val subscriptions: List<CaltaliaSubscription>,
    val purchases: List<CaltaliaNonRenewingPurchase>,
)
