package app.billing.onboarding

/**
 * All three instances do nothing on back press; type is only stored.
 */
class BackPressHandler(val type: Int) : (c.q_2) -> Unit {
    override fun invoke(callback: c.q_2) {
        // Nothing to do on back press.
    }

    companion object {
        val ON_BACK_PRESSED: BackPressHandler = BackPressHandler(0)
        val ON_BACK_PRESSED_DISMISS: BackPressHandler = BackPressHandler(1)
        val ON_BACK_PRESSED_NOOP: BackPressHandler = BackPressHandler(2)
    }
}
