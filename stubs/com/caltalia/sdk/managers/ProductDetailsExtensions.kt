// Stand-in for the Caltalia billing SDK (never published): its helpers that read Play Billing
// ProductDetails.
package com.caltalia.sdk.managers

import com.android.billingclient.api.ProductDetails

/**
 * The recurring phase: the last pricing phase of the first subscription offer (a free trial, when
 * there is one, comes before it).
 */
private fun ProductDetails.recurringPhase(): ProductDetails.PricingPhase? =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()

/**
 * ISO 8601 billing period of the recurring phase, e.g. "P1W"; null for one-time products.
 */
fun ProductDetails.subscriptionPeriod(): String? = recurringPhase()?.billingPeriod

@JvmName("subscriptionPeriodOf")
fun subscriptionPeriod(productDetails: ProductDetails?): String? = productDetails?.subscriptionPeriod()

fun ProductDetails.priceCurrencyCode(): String? =
    recurringPhase()?.priceCurrencyCode ?: oneTimePurchaseOfferDetails?.priceCurrencyCode

@JvmName("priceCurrencyCodeOf")
fun priceCurrencyCode(productDetails: ProductDetails?): String? = productDetails?.priceCurrencyCode()

fun ProductDetails.priceAmountMicros(): Long? =
    recurringPhase()?.priceAmountMicros ?: oneTimePurchaseOfferDetails?.priceAmountMicros
