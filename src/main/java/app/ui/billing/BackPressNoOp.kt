/*
 * A back-press handler that takes a BackCallback and ignores it, so invoking it has no effect.
 */
package app.ui.billing

import app.backpress.BackCallback

object BackPressNoOp : Function1<BackCallback, Unit> {
        override fun invoke(callback: BackCallback) {
            // no-op
        }
    }
