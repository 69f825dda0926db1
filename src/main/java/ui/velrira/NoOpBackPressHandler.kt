/*
 * Supplies a back-press handler that ignores every callback it receives.
 */
package ui.velrira

import app.backpress.BackCallback

object NoOpBackPressHandler : (BackCallback) -> Unit {
    override fun invoke(callback: BackCallback) = Unit
}
