// Stand-in for the Caltalia billing SDK (never published; an Apphud-shaped subscription SDK).
// Paywalls, placements and products come from a JSON file (system property `stubs.caltalia`, else
// stubs/caltalia-paywalls.json under the working directory). It answers unpaid: no active
// subscription, every purchase ends cancelled, restore finds nothing.
package com.caltalia.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.domain.CaltaliaSubscription
import com.caltalia.sdk.domain.CaltaliaUser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

object Caltalia {
    private const val TAG = "Caltalia"
    private const val FILE_PROPERTY = "stubs.caltalia"
    private const val DEFAULT_FILE = "stubs/caltalia-paywalls.json"

    /**
     * The paid state every answer is worked out from. Nothing in the app sets it, so a run is
     * unpaid; a test may set it (by reflection) to see the paid paths.
     */
    @Volatile
    internal var paid: Boolean = false

    private val userId: String = UUID.randomUUID().toString()
    private var listener: CaltaliaListener? = null
    private var catalogue: Catalogue? = null
    private val attributions: MutableMap<CaltaliaAttributionProvider, String?> = LinkedHashMap()

    private class Catalogue(
        val paywalls: List<CaltaliaPaywall>,
        val placements: List<CaltaliaPlacement>,
        val products: List<CaltaliaProduct>,
    )

    /**
     * Registers the listener and tells it, on the main thread, what the SDK has loaded: the user
     * (with no subscriptions unless paid), product details, paywalls and placements.
     */
    fun setListener(listener: CaltaliaListener?) {
        this.listener = listener
        if (listener == null) return
        post {
            val loaded = catalogue()
            listener.userDidLoad(user())
            listener.caltaliaSubscriptionsUpdated(subscriptions())
            listener.caltaliaFetchProductDetails(loaded.products.mapNotNull { it.productDetails })
            listener.paywallsDidFullyLoad(loaded.paywalls)
            listener.placementsDidFullyLoad(loaded.placements)
        }
    }

    fun paywalls(): List<CaltaliaPaywall> = catalogue().paywalls

    fun paywallClosed(paywall: CaltaliaPaywall) {
        Log.d(TAG, "paywall closed: ${paywall.identifier}")
    }

    fun hasActiveSubscription(): Boolean = subscriptions().any { it.isActive() }

    /**
     * Reloads the user and tells the listener again; paywalls are not reloaded.
     */
    fun refreshUserData() {
        post {
            listener?.userDidLoad(user())
            listener?.caltaliaSubscriptionsUpdated(subscriptions())
        }
    }

    fun restorePurchases(
        callback: (List<CaltaliaSubscription>?, List<CaltaliaNonRenewingPurchase>?, CaltaliaError?) -> Unit,
    ) {
        post {
            val found = subscriptions()
            Log.d(TAG, "restore found ${found.size} subscription(s)")
            callback(found, emptyList(), null)
        }
    }

    fun purchase(activity: Activity, productId: String, callback: (CaltaliaPurchaseResult) -> Any?) {
        val product = catalogue().products.firstOrNull { it.productId == productId }
        if (product == null) {
            post {
                callback(
                    CaltaliaPurchaseResult(
                        CaltaliaError("Unknown product: $productId", BillingClient.BillingResponseCode.ITEM_UNAVAILABLE),
                        null,
                        null,
                    )
                )
            }
            return
        }
        purchase(activity, product, null, null, null, false, callback)
    }

    /**
     * The store's purchase screen is not shown, but its answer comes once the time the screen would be up
     * has passed: unpaid, the user is taken to have cancelled it.
     */
    fun purchase(
        activity: Activity,
        product: CaltaliaProduct,
        offerIdToken: String?,
        oldToken: String?,
        replacementMode: Int?,
        consumableInappProduct: Boolean,
        callback: (CaltaliaPurchaseResult) -> Any?,
    ) {
        Log.d(TAG, "purchase ${product.productId} from ${activity.javaClass.simpleName}")
        post(PURCHASE_SCREEN_MILLIS) {
            val result = if (!paid) {
                CaltaliaPurchaseResult(
                    CaltaliaError("Purchase cancelled by user", BillingClient.BillingResponseCode.USER_CANCELED),
                    null,
                    null,
                )
            } else {
                val subscription = if (product.productDetails?.productType == BillingClient.ProductType.INAPP) {
                    null
                } else {
                    CaltaliaSubscription(product.productId, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
                }
                CaltaliaPurchaseResult(null, null, subscription)
            }
            callback(result)
        }
    }

    fun addAttribution(provider: CaltaliaAttributionProvider, data: Any?, identifier: String?) {
        attributions[provider] = identifier
        Log.d(TAG, "attribution $provider: $identifier")
    }

    private fun user(): CaltaliaUser = CaltaliaUser(userId, subscriptions(), emptyList())

    private fun subscriptions(): List<CaltaliaSubscription> {
        if (!paid) return emptyList()
        val productId = catalogue().products.firstOrNull {
            it.productDetails?.productType == BillingClient.ProductType.SUBS
        }?.productId ?: "premium"
        return listOf(CaltaliaSubscription(productId, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
    }

    private fun post(delayMillis: Long = 0, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
    }

    /** How long the store's purchase screen would be up. */
    private const val PURCHASE_SCREEN_MILLIS = 300L

    /** The file [catalogue] was read from; another file named by the property is read anew. */
    private var catalogueFile: String? = null

    @Synchronized
    private fun catalogue(): Catalogue {
        val file = System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE
        catalogue?.takeIf { file == catalogueFile }?.let { return it }
        val loaded = load()
        catalogue = loaded
        catalogueFile = file
        return loaded
    }

    private fun load(): Catalogue {
        val file = File(System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE)
        if (!file.isFile) {
            Log.w(TAG, "no paywall file at ${file.absolutePath}: no paywalls")
            return Catalogue(emptyList(), emptyList(), emptyList())
        }
        val root = Gson().fromJson(file.readText(), JsonObject::class.java)
        val products = root.getAsJsonArray("products")?.map { element ->
            val entry = element.asJsonObject
            val productId = entry.get("productId").asString
            CaltaliaProduct(productId, productDetails(entry))
        }.orEmpty()
        val paywalls = root.getAsJsonArray("paywalls")?.map { element ->
            val entry = element.asJsonObject
            val identifier = entry.get("identifier").asString
            val ids = entry.getAsJsonArray("products")?.map { it.asString }.orEmpty()
            val paywallProducts = ids.mapNotNull { id ->
                products.firstOrNull { it.productId == id }?.let { CaltaliaProduct(it.productId, it.productDetails, identifier) }
            }
            @Suppress("UNCHECKED_CAST")
            val json = entry.getAsJsonObject("json")?.let { Gson().fromJson(it, Map::class.java) as Map<String, Any> }
            CaltaliaPaywall(identifier, paywallProducts, json)
        }.orEmpty()
        val placements = root.getAsJsonArray("placements")?.map { element ->
            val entry = element.asJsonObject
            val paywallId = entry.get("paywall")?.asString
            CaltaliaPlacement(
                entry.get("identifier").asString,
                paywalls.firstOrNull { it.identifier == paywallId },
                entry.get("id")?.asString ?: entry.get("identifier").asString,
            )
        }.orEmpty()
        return Catalogue(paywalls, placements, products)
    }

    /**
     * Builds the Play Billing ProductDetails from the product's price, currency, period and trial,
     * through the JSON constructor ProductDetails has; null when it cannot be built.
     */
    private fun productDetails(entry: JsonObject): ProductDetails? {
        val productId = entry.get("productId").asString
        val type = entry.get("type")?.asString ?: BillingClient.ProductType.SUBS
        val currency = entry.get("currency")?.asString ?: "USD"
        val micros = BigDecimal(entry.get("price")?.asString ?: "0").movePointRight(6).toLong()
        val json = JsonObject()
        json.addProperty("productId", productId)
        json.addProperty("type", type)
        json.addProperty("title", entry.get("title")?.asString ?: productId)
        json.addProperty("name", entry.get("title")?.asString ?: productId)
        json.addProperty("description", entry.get("description")?.asString ?: "")
        json.addProperty("skuDetailsToken", "token-$productId")
        if (type == BillingClient.ProductType.INAPP) {
            val offer = JsonObject()
            offer.addProperty("priceAmountMicros", micros)
            offer.addProperty("formattedPrice", formatPrice(micros, currency))
            offer.addProperty("priceCurrencyCode", currency)
            offer.addProperty("offerIdToken", "offer-$productId")
            json.add("oneTimePurchaseOfferDetails", offer)
        } else {
            val phases = JsonArray()
            entry.get("trial")?.asString?.let { trial ->
                phases.add(phase(trial, 0L, currency, 2, 1))
            }
            phases.add(phase(entry.get("period")?.asString ?: "P1M", micros, currency, 1, 0))
            val offer = JsonObject()
            offer.addProperty("basePlanId", productId)
            offer.addProperty("offerIdToken", "offer-$productId")
            offer.add("pricingPhases", phases)
            offer.add("offerTags", JsonArray())
            val offers = JsonArray()
            offers.add(offer)
            json.add("subscriptionOfferDetails", offers)
        }
        return try {
            val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            constructor.isAccessible = true
            constructor.newInstance(json.toString())
        } catch (e: Exception) {
            Log.w(TAG, "no product details for $productId", e)
            null
        } catch (e: LinkageError) {
            Log.w(TAG, "no product details for $productId", e)
            null
        }
    }

    private fun phase(period: String, micros: Long, currency: String, recurrenceMode: Int, cycles: Int): JsonObject {
        val phase = JsonObject()
        phase.addProperty("billingPeriod", period)
        phase.addProperty("priceAmountMicros", micros)
        phase.addProperty("formattedPrice", if (micros == 0L) "Free" else formatPrice(micros, currency))
        phase.addProperty("priceCurrencyCode", currency)
        phase.addProperty("recurrenceMode", recurrenceMode)
        phase.addProperty("billingCycleCount", cycles)
        return phase
    }

    private fun formatPrice(micros: Long, currency: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.currency = Currency.getInstance(currency)
        return format.format(BigDecimal.valueOf(micros, 6))
    }
}
