/*
 * Takes a BackCallback and returns without doing anything with it.
 */
package app.billing.paywall

import app.backpress.BackCallback

object BackPressHandler : (BackCallback) -> Unit {
    // Empty handler
    override fun invoke(cb: BackCallback) {}
}
