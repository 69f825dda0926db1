package app.onboarding2

import app.backpress.BackCallback
import callbacks.ArgumentCallback

object BackPressNoOp : ArgumentCallback<BackCallback> {
    /**
     * Ignores the callback, so invoking it has no effect.
     */
    override fun invoke(callback: BackCallback) {
    }
}
