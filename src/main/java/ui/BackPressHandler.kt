/*
 * Back-press handler that ignores every callback it receives.
 */
package ui

import app.backpress.BackCallback

object BackPressHandler: (BackCallback) -> Unit {
    override fun invoke(callback: BackCallback) = Unit
}
