/*
 * Sends analytics events for a purchased subscription. logSubscriptionPurchase maps the product's
 * billing period to a fixed USD price and a period event name. It logs that price under several
 * event names and logs 80% of the store-reported price in the product's own currency. It also
 * passes the fixed price to PostBackLogger. logEvent sends a named event with a single item=1
 * parameter.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.priceAmountMicros
import com.caltalia.sdk.managers.priceCurrencyCode
import com.tordavan.chatgirlfriend.presentation.utils.PostBackLogger
import analytics.AnalyticsLogger

object SubscriptionLogger {

    fun logEvent(eventName: String) {
        val bundle = Bundle()
        bundle.putInt("item", 1)
        AnalyticsLogger.getInstance().logEvent(bundle, eventName)
    }

    fun logSubscriptionPurchase(product: CaltaliaProduct, context: Context) {

        val productDetails = product.productDetails
        val subscriptionPeriod = com.bumptech.glide.d_2.toBillingPeriod(product)

        // 0 — годовая, 1 — месячная, 2 — недельная подписка
        val price: Double = when (subscriptionPeriod.ordinal) {
            // These are fixed USD amounts chosen by ordinal, not the store price; an unexpected
            // ordinal logs 0.0.
            2 -> 6.8
            1 -> 11.04
            0 -> 33.99
            else -> 0.0
        }

        val priceInMicros = productDetails?.priceAmountMicros() ?: 0L // Цена в микро-единицах
        // Converts micros to whole units, for example 9_990_000 becomes 9.99; the unit is the
        // product's own currency, not necessarily USD.
        val priceInUSD = priceInMicros / 1_000_000.0

        AnalyticsLogger.getInstance().logEvent(
            Bundle().apply { putDouble("value", price) }, "test_sub8"
        )

        val bundle = Bundle().apply { putDouble("value", price) }
        bundle.putString("currency", "USD")

        AnalyticsLogger.getInstance().logEvent(bundle, "test_sub8_2")

        val bundle2 = Bundle().apply { putDouble("value", priceInUSD * 0.8) }
        bundle2.putString("currency", productDetails?.priceCurrencyCode())
        AnalyticsLogger.getInstance().logEvent(bundle2, "test_sub8_3")

        // An unmatched ordinal yields an empty event name at the final logEvent.
        val productPeriod = when (com.bumptech.glide.d_2.toBillingPeriod(product).ordinal) {
            0 -> "sub_yearly"
            1 -> "sub_monthly"
            2 -> "sub_weekly"
            else -> ""
        }

        PostBackLogger(context).retrieveSubUrl(price)

        AnalyticsLogger.getInstance().logEvent(bundle, productPeriod)

        val fbBundle = Bundle()
        fbBundle.putString("fb_currency", "USD")
        Log.i("SubscriptionLogger", "subscribe68 $price $fbBundle")
    }

}
