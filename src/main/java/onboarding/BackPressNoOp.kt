/*
 * A back-press handler that takes a BackCallback and does nothing.
 */
package onboarding

import app.backpress.BackCallback

public object BackPressNoOp : (BackCallback) -> Unit {
    public override fun invoke(backCallbackBuilder: BackCallback): Unit = Unit
}
