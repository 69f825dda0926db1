// Stand-in for the Caltalia billing SDK (never published): a paywall configured for the app.
package com.caltalia.sdk.domain

/**
 * json is the paywall's free-form configuration; numbers in it are Doubles, as a JSON parser
 * gives them.
 */
class CaltaliaPaywall(
    val identifier: String,
    val products: List<CaltaliaProduct>?,
    val json: Map<String, Any>? = null,
) {
    override fun toString(): String = "CaltaliaPaywall(identifier=$identifier, products=$products)"
}
