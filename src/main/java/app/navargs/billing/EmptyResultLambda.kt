package app.navargs.billing

/**
 * No-op follow-up for APIs that require a callback, such as showing the loading dialog.
 */
object EmptyResultLambda : () -> Unit {
    override fun invoke(): Unit = Unit
}
