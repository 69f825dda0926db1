/*
 * A back-press handler that ignores the callback and does nothing.
 */
package app.onboarding2

import app.backpress.BackCallback

object BackPressNoOp : (BackCallback) -> Unit {
    override fun invoke(callback: BackCallback) {
    }
}
