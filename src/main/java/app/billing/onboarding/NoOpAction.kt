/*
 * Zero-argument action that does nothing. The constructor number is not even stored, so the three
 * shared instances act the same.
 */
package app.billing.onboarding

@Suppress("UNUSED_PARAMETER")
class NoOpAction(type: Int) : () -> Unit {
    override fun invoke() {
        // No-op
    }

    companion object {
        val EMPTY_ACTION: NoOpAction = NoOpAction(0)
        val EMPTY_CALLBACK: NoOpAction = NoOpAction(1)
        val EMPTY_HANDLER: NoOpAction = NoOpAction(2)
    }
}
