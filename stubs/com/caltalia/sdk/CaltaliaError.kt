// Stand-in for the Caltalia billing SDK (never published): the error a purchase or restore reports.
package com.caltalia.sdk

/**
 * errorCode holds a Play Billing response code (BillingClient.BillingResponseCode) when the error
 * came from the billing flow, null otherwise.
 */
class CaltaliaError(
    val message: String,
    val errorCode: Int? = null,
) {
    fun billingResponseCode(): Int? = errorCode

    override fun toString(): String = "CaltaliaError(message=$message, errorCode=$errorCode)"
}
