/*
 * Takes a BackCallback and ignores it, so invoking it has no effect.
 */
package app.navargs.billing

import app.backpress.BackCallback

object BackPressIgnorer : (BackCallback) -> Unit {
    override fun invoke(callback: BackCallback) = Unit
}
