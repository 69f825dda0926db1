/*
 * Receives the billing SDK's callbacks and keeps the latest paywall and placement lists in public
 * mutable fields for other code to read. Callbacks for the user, the user ID and product details
 * do nothing, while purchase and subscription updates go to the interface's default handling.
 */
package paywall

import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaListener
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.domain.CaltaliaSubscription
import com.caltalia.sdk.domain.CaltaliaUser

class PaywallListener : CaltaliaListener {

    var paywalls: List<CaltaliaPaywall>? = null

    override fun userDidLoad(user: CaltaliaUser) {
    }

    override fun caltaliaDidChangeUserID(userId: String) {
    }

    override fun paywallsDidFullyLoad(paywalls: List<CaltaliaPaywall>) {
        // An empty list starts a user data refresh and is still stored, so readers may then see an
        // empty list rather than null.
        if (paywalls.isEmpty()) {
            Caltalia.refreshUserData()
        }
        this.paywalls = paywalls
    }

    /**
     * Null until the first placementsDidFullyLoad call.
     */
    var placements: List<CaltaliaPlacement>? = null

    override fun placementsDidFullyLoad(placements: List<CaltaliaPlacement>) {
        // Each call replaces the whole list.
        this.placements = placements
    }

    override fun caltaliaFetchProductDetails(details: List<ProductDetails>) {

    }

    override fun caltaliaNonRenewingPurchasesUpdated(purchases: List<CaltaliaNonRenewingPurchase>) {
        super.caltaliaNonRenewingPurchasesUpdated(purchases)
    }

    override fun caltaliaSubscriptionsUpdated(subscriptions: List<CaltaliaSubscription>) {
        super.caltaliaSubscriptionsUpdated(subscriptions)
    }

}
