/*
 * A zero-argument callback whose invoke does nothing. PaywallCollector passes it to
 * LoadingDialog.showLoadingThen.
 */
package app.ui.billing

object NoOpCallback : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
