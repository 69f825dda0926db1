package app.billing.paywall

/** Empty callback passed to [LoadingDialog.showLoadingThen]. */
object NoOpAction : () -> Unit {
    /**
     * Nothing needs to run once the loading dialog appears; a later event dismisses it.
     */
    override fun invoke() {}
}
