/*
 * Back-press handler that accepts the callback and deliberately does nothing.
 */
package app.onboarding

import app.backpress.BackCallback

object OnBackPressedNoOp : Function1<BackCallback, Unit> {
    override fun invoke(backCallback: BackCallback) = Unit
}
